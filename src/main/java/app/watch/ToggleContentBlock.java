/*
 * Stores enabled and state, and when e runs with a composer, passes them to
 * WatchScreen.drawMascotIcon with a fixed b_2.t(1).
 */
package app.watch;

import B2.e_2;
import G.b_2;
import G.r_2;
import S.n_2;
import p2.w_2;

public final class ToggleContentBlock implements e_2 {
    public final boolean enabled;
    public final n_2 state;

    /**
     * The int argument is not kept.
     */
    public ToggleContentBlock(boolean enabled, n_2 state, int i) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        int changed = b_2.t(1);
        WatchScreen.drawMascotIcon(enabled, state, composer, changed);
        return w_2.a;
    }
}
