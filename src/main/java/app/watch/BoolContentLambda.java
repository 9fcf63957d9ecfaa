/*
 * Two-argument callback that draws WatchScreen's switch for the stored enabled flag. It passes the
 * first argument on as G.r_2 and ignores the second.
 */
package app.watch;

public final class BoolContentLambda implements B2.e_2 {
    public BoolContentLambda(int i, boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        WatchScreen.drawSwitch(this.enabled, ((G.r_2)obj), G.b_2.t(1));
        return p2.w_2.a;
    }

    public final boolean enabled;
}
