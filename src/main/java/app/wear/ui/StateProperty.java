/*
 * Adapts two animatable values to Property so ObjectAnimator can drive them. Kind 0 reads and
 * writes a ProgressArcDrawable level as an Integer; any other kind reads a SwitchCompat's field A
 * as a Float and writes through setThumbPosition.
 */
package app.wear.ui;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.appcompat.widget.SwitchCompat;

public final class StateProperty extends Property {
    public final int kind;

    public StateProperty(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override // android.util.Property
    public final Object get(Object target) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((ProgressArcDrawable) target).getLevel());
            default:
                return Float.valueOf(((SwitchCompat) target).A);
        }
    }

    @Override // android.util.Property
    public final void set(Object target, Object value) {
        switch (this.kind) {
            case 0:
                Drawable progressArcDrawable = (ProgressArcDrawable) target;
                progressArcDrawable.setLevel(((Integer) value).intValue());
                // Invalidating after setLevel forces a redraw even when the level did not change.
                progressArcDrawable.invalidateSelf();
                return;
            default:
                ((SwitchCompat) target).setThumbPosition(((Float) value).floatValue());
                return;
        }
    }
}
