/*
 * Builds a filled, anti-aliased paint whose radial gradient is centred on bounds, with a radius of
 * startRadius plus endRadius plus scale times fraction.
 */
package app.wear.ui;

import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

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

    public ShadowGradient(float scale, float startRadius, float endRadius) {
        this.scale = scale;
        this.fraction = 0.0f;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.radius = (scale * 0.0f) + (startRadius + endRadius);
        this.paint.setColor(-16777216);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        // At construction bounds is still empty, so this first shader is centred at 0,0 until
        // updateShader runs again after bounds are set.
        updateShader();
    }

    public final void updateShader() {
        // For example, scale 4, start 10, end 6 and fraction 0.5 give 10 + 6 + 2 = 18.
        this.radius = this.startRadius + this.endRadius + (this.scale * this.fraction);
        // RadialGradient rejects a radius that is not positive, so at zero or below the previous
        // shader is kept.
        if (this.radius > 0.0f) {
            this.paint.setShader(new RadialGradient(this.bounds.centerX(), this.bounds.centerY(), this.radius, this.gradientColors, this.gradientStops, Shader.TileMode.MIRROR));
        }
    }
}
