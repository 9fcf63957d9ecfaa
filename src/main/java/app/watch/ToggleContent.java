/*
 * Composable body that calls WatchScreen.drawSegmentedToggle with the flag, callback and modifier
 * captured at construction. The incoming changed value is only cast to Integer. The toggle instead
 * gets G.b_2.t of the stored changed value with bit 0 set.
 */
package app.watch;

public final class ToggleContent implements B2.e_2 {
   public final boolean flag;
   public final int changed;
   public final B2.c_2 callback;
   public final S.n_2 modifier;

   public ToggleContent(boolean flag, B2.c_2 callback, S.n_2 modifier, int changed) {
      this.flag = flag;
      this.callback = callback;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      G.r_2 composer = (G.r_2)composerArg;
      ((Integer)changedArg).getClass();
      int updatedChanged = G.b_2.t(this.changed | 1);
      WatchScreen.drawSegmentedToggle(this.flag, this.callback, this.modifier, composer, updatedChanged);
      return p2.w_2.a;
   }
}
