/*
 * Builds the cached drawing for a drawWithCache scope. Radius is half of e_2.b applied to the
 * packed size d.c(), and the center is half of each size component. An H_2 brush made from colors
 * sits around that center. A four-stop A_2 spec with offsets 0, midStop, 0.96 and 1.0 shares the
 * same center and radius. The brush, radius, spec and a spacing taken from cacheScope.b() go into
 * a DividerDrawBehind, which l_2 wraps and cacheScope.a returns.
 */
package app.watch;

import java.util.ArrayList;
import java.util.List;

import B2.c_2;
import C2.k_2;
import D0.l_2;
import Y.e_2;
import Z.A_2;
import Z.H_2;
import Z.o_2;
import p2.h_2;

public final class GradientCacheBlock implements c_2 {
    public final List colors;
    /**
     * Offset of the second stop, placed after 0 and before 0.96 in the stop list and used as
     * given.
     */
    public final float midStop;

    public GradientCacheBlock(List colors, float midStop) {
        this.colors = colors;
        this.midStop = midStop;
    }

    @Override
    public final Object f(Object obj) {
        W.c_2 cacheScope = (W.c_2) obj;
        k_2.e(cacheScope, "$this$drawWithCache");
        float minDimension = e_2.b(cacheScope.d.c());
        float two = 2;
        float radius = minDimension / two;
        // d.c() holds the first component's float bits in the high 32 bits and the second's in the
        // low 32 bits; a 400 by 300 size gives a center of (200, 150).
        float centerX = Float.intBitsToFloat((int) (cacheScope.d.c() >> 32)) / two;
        float centerY = Float.intBitsToFloat((int) (cacheScope.d.c() & 0xffffffffL)) / two;
        // Packs the center point: x in the high 32 bits, y in the low 32 bits.
        long center = (long) Float.floatToRawIntBits(centerX) << 32 | ((long) Float.floatToRawIntBits(centerY)) & 0xffffffffL;
        H_2 brush = new H_2(center, colors);
        h_2[] stops = new h_2[4];
        Float zero = 0.0F;
        // The first two stops share the o_2.f color, so the span from 0 to midStop is one color.
        long transparent = o_2.f;
        o_2 transparentColor = new o_2(transparent);
        stops[0] = new h_2(zero, transparentColor);
        Float midStopValue = midStop;
        o_2 midColor = new o_2(transparent);
        stops[1] = new h_2(midStopValue, midColor);
        Float nearEndStop = 0.96F;
        long base = o_2.b;
        // The 0.96 stop gets o_2.b(base, 0.5F), while the 1.0 stop gets base unchanged.
        long darkened = o_2.b(base, 0.5F);
        o_2 darkenedColor = new o_2(darkened);
        stops[2] = new h_2(nearEndStop, darkenedColor);
        Float endStop = 1.0F;
        o_2 baseColor = new o_2(base);
        stops[3] = new h_2(endStop, baseColor);
        ArrayList colorList = new ArrayList<>(4);
        int index = 0;
        // colorList and offsetList are filled in stop order, so index i of each list describes the
        // same stop.
        for (int colorIndex = 0; colorIndex < 4; colorIndex++) {
            long colorValue = ((o_2) stops[colorIndex].e).a;
            colorList.add(new o_2(colorValue));
        }
        ArrayList offsetList = new ArrayList<>(4);
        for (; index < 4; index++) {
            offsetList.add(Float.valueOf(((Number) stops[index].d).floatValue()));
        }
        A_2 spec = new A_2(colorList, offsetList, center, radius);
        // For b() of 2 the spacing is 5.
        float spacing = cacheScope.b() * (float) 2.5;
        DividerDrawBehind divider = new DividerDrawBehind(brush, radius, spec, spacing);
        return cacheScope.a(new l_2(2, divider));
    }
}
