package app.wear.ui;

import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Radial shadow paint that is opaque black inside 60% of the radius and fades to transparent at
 * the edge.
 */
public final class ShadowGradient {
    public float endRadius;
    public float fraction;
    public final float[] gradientStops = {0.6f, 1.0f};
    public final float scale;
    public float startRadius;
    public float radius;
    public final int[] gradientColors = {-16777216, 0};
    public final RectF bounds = new RectF();
    public final Paint paint = new Paint();

    public ShadowGradient(float f, float f2, float f3) {
        this.scale = f;
        this.fraction = 0.0f;
        this.startRadius = f2;
        this.endRadius = f3;
        // Scale times zero adds nothing, so this equals what updateShader computes while fraction
        // is 0.
        this.radius = (f * 0.0f) + (f2 + f3);
        this.paint.setColor(-16777216);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        updateShader();
    }

    /**
     * The gradient is centred on the bounds, so set the bounds before calling this. Example: start
     * 4, end 6, scale 10, fraction 0.5 gives radius 15.
     */
    public final void updateShader() {
        float f = this.startRadius + this.endRadius;
        float f2 = this.scale;
        float f3 = this.fraction;
        float f4 = f + (f2 * f3);
        this.radius = f4;
        // RadialGradient rejects a radius of zero or less, so in that case the previous shader
        // stays on the paint.
        if (f4 > 0.0f) {
            this.paint.setShader(new RadialGradient(this.bounds.centerX(), this.bounds.centerY(), this.radius, this.gradientColors, this.gradientStops, Shader.TileMode.MIRROR));
        }
    }
}
