/*
 * Connects a drawable to a circled image view, so that changes in the drawable repaint that view.
 */
package app.wear.ui;

import android.graphics.drawable.Drawable;

import androidx.wear.widget.CircledImageView;

public final class CircleViewCallback implements Drawable.Callback {
    public final CircledImageView view;

    public CircleViewCallback(CircledImageView circledImageView) {
        this.view = circledImageView;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        // Any invalidation repaints the whole view, whichever drawable asked.
        this.view.invalidate();
    }

    /**
     * Scheduling requests are ignored, so a drawable that animates by posting runnables through
     * this callback does not advance.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long time) {
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
    }
}
