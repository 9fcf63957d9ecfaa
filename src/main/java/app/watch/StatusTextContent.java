/*
 * Forwards its visible flag to WatchScreen.statusText, but skips the call when the low two flag
 * bits equal 2 and composer.x() is true. For example, flags 2 or 6 may skip, while 0 or 3 always
 * draw.
 */
package app.watch;

public final class StatusTextContent implements B2.e_2 {
    public final boolean visible;

    public StatusTextContent(boolean z) {
        this.visible = z;
    }

    @Override
    public final Object e(Object composerArg, Object flagsArg) {
        G.r_2 composer = (G.r_2) composerArg;
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
            composer.O();
        } else {
            WatchScreen.statusText(this.visible, composer, 0);
        }
        return p2.w_2.a;
    }
}
