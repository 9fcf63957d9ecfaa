/*
 * Continuation that stores the value it is resumed with in result, then calls A0.r_2.a again with
 * the holder and itself. That function can then read result and state from this object.
 */
package app.watch;

public final class SuspendStateWrapper extends v2.c_2 {
   public final A0.r_2 holder;
   public Object result;
   public int state;
   public P2.b_2 cache;

   public SuspendStateWrapper(A0.r_2 holder, v2.c_2 completion) {
      super(completion);
      this.holder = holder;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the suspend function
      this.state |= Integer.MIN_VALUE;
      return A0.r_2.a(this.holder, this);
   }
}
