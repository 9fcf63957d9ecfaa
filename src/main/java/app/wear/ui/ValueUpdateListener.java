/*
 * Forwards each frame of a ValueAnimator to one of two targets chosen by kind. Kind 0 copies an
 * Integer into a CircledImageView's field A. Any other kind turns a Float into an alpha for two
 * switch drawables and repaints their host.
 */
package app.wear.ui;

import android.animation.ValueAnimator;

import androidx.wear.widget.CircledImageView;

import switches.SwitchViews;

public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ValueUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) animation.getAnimatedValue()).intValue();
                CircledImageView circledImageView = (CircledImageView) this.target;
                // Repaints only when the value changed, which skips redundant invalidations.
                if (intValue != circledImageView.A) {
                    circledImageView.A = intValue;
                    circledImageView.invalidate();
                    return;
                }
                return;
            default:
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                // A value of 0.5 gives 127, as the cast truncates 127.5; 1.0 gives 255.
                int alpha = (int) (floatValue * 255.0f);
                SwitchViews switchViews = (SwitchViews) this.target;
                switchViews.primaryDrawable.setAlpha(alpha);
                switchViews.secondaryDrawable.setAlpha(alpha);
                // The host view is invalidated once, after both alphas are set.
                switchViews.hostView.invalidate();
                return;
        }
    }
}
