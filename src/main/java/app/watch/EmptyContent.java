/*
 * Draws nothing. It calls composer.O() only when the low two bits of changedArg equal 2 and
 * composer.x() is true.
 */
package app.watch;

public final class EmptyContent implements B2.e_2 {
   public static final EmptyContent INSTANCE = new EmptyContent();

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      G.r_2 composer = (G.r_2)composerArg;
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
         composer.O();
      }

      return p2.w_2.a;
   }
}
