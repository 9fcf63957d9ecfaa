/*
 * Draws a short label in labelColor with line height 12 and a width value of 72 on its modifier.
 * The text and its size both depend on active.
 */
package app.watch;

public final class TextLabel implements B2.e_2 {
    public final boolean active;
    public final String activeText;

    public TextLabel(String str, boolean z) {
        this.active = z;
        this.activeText = str;
    }

    @Override
    public final Object e(Object composerArg, Object flagsArg) {
        G.r_2 composer = (G.r_2) composerArg;
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
            composer.O();
        } else {
            composer.S(503184486);
            boolean active = this.active;
            // activeText is used as is when active is true; otherwise the text is read from a
            // string resource through the composer.
            String text = active ? this.activeText : androidx.wear.protolayout.protobuf.j0_2.r(2131689596, composer);
            composer.o(false);
            long color = WatchScreen.labelColor;
            // Size follows the same flag: active gives 14 and inactive gives 10, while the line
            // height stays 12 in both cases.
            long size = E2.a_2.C(active ? 14 : 10);
            long lineHeight = E2.a_2.C(12);
            D1.t_2.b(text,
                    androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.g(S.k_2.a, 6, 0.0F,
                    0.0F, 0.0F, 14), 72), color, size, null, 0L, new K0.k_2(6), lineHeight, 0, false, 2, 0, null, null, composer, 432, 3078,
                    121328);
        }
        return p2.w_2.a;
    }
}
