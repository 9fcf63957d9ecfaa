/*
 * One-shot coroutine body that passes scrollState to X.m_2.b when visibleState reads false at the
 * moment it runs. e makes a copy through j, carrying the same two fields, and runs m on it
 * directly with Unit.
 */
package app.watch;

public final class ResetScrollEffect extends v2.i_2 implements B2.e_2 {
   public final X.m_2 scrollState;
   public final G.c0_2 visibleState;

   public ResetScrollEffect(X.m_2 scrollState, G.c0_2 visibleState, t2.c_2 continuation) {
      super(2, continuation);
      this.scrollState = scrollState;
      this.visibleState = visibleState;
   }

   @Override
   public final Object e(Object scope, Object continuation) {
      ResetScrollEffect effect = (ResetScrollEffect)this.j((N2.w_2)scope, (t2.c_2)continuation);
      p2.w_2 unit = p2.w_2.a;
      effect.m(unit);
      return unit;
   }

   @Override
   public final t2.c_2 j(Object value, t2.c_2 continuation) {
      return new ResetScrollEffect(this.scrollState, this.visibleState, continuation);
   }

   @Override
   public final Object m(Object result) {
      p2.a_2.e(result);
      int noneValue = WatchScreen.noneValue;
      // The cast and unboxing require visibleState to hold a non-null Boolean.
      if (!(Boolean)this.visibleState.getValue()) {
         X.m_2.b(this.scrollState);
      }

      return p2.w_2.a;
   }
}
