/*
 * Coroutine body that runs once and sets the selection open through WatchScreen.setOpenState, but
 * only when drawerState reads idle at position zero. e builds a fresh copy through j, carrying the
 * same drawerState and selectedState, and runs m on that copy with Unit.
 */
package app.watch;

public final class AutoHideEffect extends v2.i_2 implements B2.e_2 {
   public final y.r_2 drawerState;
   public final G.c0_2 selectedState;

   public AutoHideEffect(y.r_2 drawerState, G.c0_2 selectedState, t2.c_2 continuation) {
      super(2, continuation);
      this.drawerState = drawerState;
      this.selectedState = selectedState;
   }

   @Override
   public final Object e(Object scope, Object continuation) {
      AutoHideEffect effect = (AutoHideEffect)this.j((N2.w_2)scope, (t2.c_2)continuation);
      p2.w_2 unit = p2.w_2.a;
      effect.m(unit);
      return unit;
   }

   @Override
   public final t2.c_2 j(Object value, t2.c_2 continuation) {
      return new AutoHideEffect(this.drawerState, this.selectedState, continuation);
   }

   @Override
   public final Object m(Object result) {
      p2.a_2.e(result);
      y.r_2 drawerState = this.drawerState;
      c0.a_2 position = drawerState.d;
      // The state is set only when drawerState.h.c() is false and both b and c under drawerState.d
      // read 0. Any other reading leaves selectedState unchanged.
      if (!drawerState.h.c() && ((G.h0_2)position.b).h() == 0 && ((G.h0_2)position.c).h() == 0) {
         WatchScreen.setOpenState(this.selectedState, true);
      }

      return p2.w_2.a;
   }
}
