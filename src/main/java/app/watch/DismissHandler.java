/*
 * Event callback that sets showState to false, raises counter by one and launches
 * ScrollUpCoroutine in the given scope with the queue and the event. It returns true on every
 * call.
 */
package app.watch;

public final class DismissHandler implements B2.c_2 {
   public final y.r_2 queue;
   public final G.h0_2 counter;
   public final N2.w_2 scope;
   public final G.c0_2 showState;

   public DismissHandler(N2.w_2 scope, G.c0_2 showState, G.h0_2 counter, y.r_2 queue) {
      this.scope = scope;
      this.showState = showState;
      this.counter = counter;
      this.queue = queue;
   }

   @Override
   public final Object f(Object eventArg) {
      m0.b_2 event = (m0.b_2)eventArg;
      C2.k_2.e(event, "event");
      Boolean hidden = false;
      this.showState.setValue(hidden);
      G.h0_2 counter = this.counter;
      // This is a read followed by a write, so each event adds exactly one to the stored value.
      counter.i(counter.h() + 1);
      ScrollUpCoroutine scrollUp = new ScrollUpCoroutine(this.queue, event, null);
      N2.y_2.q(this.scope, null, scrollUp, 3);
      return true;
   }
}
