/*
 * Composable body that calls WatchScreen.drawRingSpinner with the stored time. The incoming
 * changed value is only cast to Integer, and G.b_2.t(1) is passed in its place.
 */
package app.watch;

public final class TimeLabelContent implements B2.e_2 {
   public final long time;

   public TimeLabelContent(int flags, long time) {
      this.time = time;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      G.r_2 composer = (G.r_2)composerArg;
      ((Integer)changedArg).getClass();
      int changed = G.b_2.t(1);
      WatchScreen.drawRingSpinner(this.time, composer, changed);
      return p2.w_2.a;
   }
}
