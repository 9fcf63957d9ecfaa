package app.wear.ui;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Kind 0 animates a ProgressArcDrawable level as an Integer. Any other kind animates a
 * SwitchCompat thumb position as a Float. Values of another boxed type fail the cast.
 */
public final class StateProperty extends Property {
    public final int kind;

    public StateProperty(Class cls, String str, int i) {
        super(cls, str);
        this.kind = i;
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((ProgressArcDrawable) obj).getLevel());
            default:
                return Float.valueOf(((SwitchCompat) obj).A);
        }
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Drawable progressArcDrawable = (ProgressArcDrawable) obj;
                progressArcDrawable.setLevel(((Integer) obj2).intValue());
                progressArcDrawable.invalidateSelf();
                return;
            default:
                ((SwitchCompat) obj).setThumbPosition(((Float) obj2).floatValue());
                return;
        }
    }
}
