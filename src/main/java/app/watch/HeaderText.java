/*
 * Draws its text as a single header line in WatchScreen.labelColor at size 11, with a modifier
 * built from the values 12 and 6.
 */
package app.watch;

public final class HeaderText implements B2.f {
    public final String text;

    public HeaderText(String str) {
        this.text = str;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object flagsArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // Drawing is skipped only when bit 0x10 is set, bit 0x01 is clear and composer.x() is
        // true. For example, flags 16 may skip, while 17 or 0 always draw.
        if ((flags & 0x11) == 16 && composer.x()) {
            composer.O();
        } else {
            long color = WatchScreen.labelColor;
            long size = E2.a_2.C(11);
            S.n_2 modifier = androidx.compose.foundation.layout.b_2.g(S.k_2.a, 12, 6, 0.0F, 0.0F, 12);
            D1.t_2.b(this.text, modifier, color, size, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
        }
        return p2.w_2.a;
    }
}
