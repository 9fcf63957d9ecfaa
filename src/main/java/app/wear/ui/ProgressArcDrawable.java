/*
 * Draws an endlessly turning arc that grows and shrinks, computed only from the drawable level.
 * The animator moves the level from 0 to 10000 through levelProperty in 6 seconds and then
 * restarts, and each level change triggers a redraw.
 */
package app.wear.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class ProgressArcDrawable extends Drawable {
    public static final StateProperty levelProperty = new StateProperty(Integer.class, "level", 0);
    public static final ArcInterpolator interpolator = ArcInterpolator.INSTANCE;
    public final RectF arcBounds = new RectF();
    public final Paint arcPaint = new Paint();
    public final ObjectAnimator animator;

    public ProgressArcDrawable() {
        this.arcPaint.setAntiAlias(true);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        // Five 2000-level cycles fit in 0 to 10000, so each grow-and-shrink cycle lasts 1200 ms.
        this.animator = ObjectAnimator.ofInt(this, levelProperty, 0, 10000);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
        this.animator.setDuration(6000L);
        this.animator.setInterpolator(new LinearInterpolator());
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        canvas.save();
        Rect bounds = getBounds();
        RectF rectF = this.arcBounds;
        rectF.set(bounds);
        rectF.inset(0.0f / 2.0f, 0.0f / 2.0f);
        this.arcPaint.setStrokeWidth(0.0f);
        this.arcPaint.setColor(0);
        int level = getLevel();
        // Position within the current 2000-level cycle, from 0 to 1
        float progress = (level - ((level / 2000) * 2000)) / 2000.0f;
        boolean growing = progress < 0.5f;
        // The arc drifts up to 54 degrees per cycle; 54 plus the largest sweep of 306 is 360.
        float extraRotation = progress * 54.0f;
        // The arc grows during the first half of the cycle and shrinks during the second
        float sweep = Math.max(1.0f, (growing ? interpolator.getInterpolation((progress - 0.0f) / 0.5f) : 1.0f - interpolator.getInterpolation((progress - 0.5f) / 0.5f)) * 306.0f);
        // Level 10000 gives 720 degrees, two full turns per run; the -90 moves angle 0 from 3
        // o'clock to the top.
        canvas.rotate((level * 0.0001f * 2.0f * 360.0f) + (-90.0f) + extraRotation, this.arcBounds.centerX(), this.arcBounds.centerY());
        // A growing arc starts at 0; a shrinking arc keeps its end at 306, so a sweep of 100
        // starts at 206.
        canvas.drawArc(this.arcBounds, growing ? 0.0f : 306.0f - sweep, sweep, false, this.arcPaint);
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onLevelChange(int level) {
        // Returning true makes setLevel invalidate, so each animator step redraws.
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
