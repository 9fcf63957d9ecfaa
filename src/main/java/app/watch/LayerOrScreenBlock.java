/*
 * Runs one of two behaviors chosen by kind. Kind 0 is a graphicsLayer block that feeds the sine of
 * an optional angle into the scope's o, g, i and a setters. Any other kind is a DisposableEffect
 * body that sets the view's keep-screen-on flag and returns a b_2 holding the view.
 */
package app.watch;

import android.view.View;

import B2.c_2;
import C2.k_2;
import G.J_2;
import G.a1_2;
import Z.B_2;
import c.b_2;
import p2.w_2;

public final class LayerOrScreenBlock implements c_2 {
    /**
     * 0 selects the layer branch; every other value takes the View branch, so target must then be
     * a View.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public LayerOrScreenBlock(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object f(Object obj) {
        switch (kind) {
            case 0:
                {
                    a1_2 angle = (a1_2) this.target;
                    B_2 scope = (B_2) obj;
                    k_2.e(scope, "$this$graphicsLayer");
                    float sine;
                    if (angle != null) {
                        // With no angle the sine is 0, giving a scale of 1 and an o value of 0.
                        sine = (float) Math.sin(((Number) angle.getValue()).floatValue());
                    } else {
                        sine = 0.0F;
                    }
                    // The low 32 bits of q hold the second size component; with 200 and a sine of
                    // 0.5 this gives 200 * 0.5 * 0.03 = 3.
                    scope.o(Float.intBitsToFloat((int) (scope.q & 0xffffffffL)) * sine * 0.03F);
                    // As sine runs from -1 to 1 the scale moves between 0.98 and 1.02, and g and i
                    // both get it.
                    float scale = sine * 0.02F + 1.0F;
                    scope.g(scale);
                    scope.i(scale);
                    // A false flag gives 0.92 and a true flag gives 1.0.
                    scope.a(!flag ? 0.92F : 1.0F);
                    return w_2.a;
                }
            default:
                {
                    View view = (View) this.target;
                    k_2.e((J_2) obj, "$this$DisposableEffect");
                    view.setKeepScreenOn(flag);
                    return new b_2(1, view);
                }
        }
    }
}
