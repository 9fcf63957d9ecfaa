/*
 * Reads a float from the stored source and maps it by mode. Mode 0 returns it as is, mode 1 maps
 * 0..1 onto 0.8..1.0, mode 2 onto 0..-2, and any other mode onto 1.0..0.55.
 */
package app.watch;

import G.a1_2;

public final class FloatStateSupplier implements B2.a_2 {
   public final a1_2 source;
   public final int mode;

   public FloatStateSupplier(r.x_2 animatable, int mode) {
      this.mode = mode;
      this.source = animatable;
   }

   @Override
   public final Object a() {
      switch(this.mode) {
      case 0:
         return ((Number)this.source.getValue()).floatValue();
      case 1:
         // For example, 0.5 gives 0.5 × 0.2 + 0.8 = 0.9.
         return ((Number)this.source.getValue()).floatValue() * 0.2F + 0.8F;
      case 2:
         return -((Number)this.source.getValue()).floatValue() * 2.0F;
      default:
         // The mapping is inverted: 0 gives 1.0, 1 gives 0.55, and 0.5 gives 0.5 × 0.45 + 0.55 =
         // 0.775.
         return (1.0F - ((Number)this.source.getValue()).floatValue()) * 0.45F + 0.55F;
      }
   }
}
