/*
 * Draw-behind callback that makes three b0.d_2.Y calls on the draw scope. The first uses brush at
 * offset, the second altBrush at offset, and the third brush again at offset minus half the
 * spacing, with a b0.g_2 built from spacing.
 */
package app.watch;

public final class DividerDrawBehind implements B2.c_2 {
    public DividerDrawBehind(Z.H_2 brush, float offset, Z.A_2 altBrush, float spacing) {
        this.brush = brush;
        this.offset = offset;
        this.altBrush = altBrush;
        this.spacing = spacing;
    }

    @Override
    public final Object f(Object obj) {
        b0.d_2 drawScope = (b0.d_2)obj;
        C2.k_2.e(drawScope, "$this$onDrawBehind");
        b0.d_2.Y(drawScope, this.brush, this.offset, null, 124);
        b0.d_2.Y(drawScope, this.altBrush, this.offset, null, 60);
        // For example, an offset of 10 and a spacing of 4 place this third call at 8.
        b0.d_2.Y(drawScope, this.brush, this.offset - this.spacing / 2.0f, new b0.g_2(this.spacing, 0.0f, 0, 0, 30), 108);
        return p2.w_2.a;
    }

    public final Z.H_2 brush;
    public final float offset;
    public final Z.A_2 altBrush;
    public final float spacing;
}
