package app.watch;

import java.util.List;

import B2.a_2;
import B2.e_2;
import G.b_2;
import G.r_2;
import p2.w_2;

/**
 * Forwards items, threshold and both actions to drawGradientRing. The fixed b_2.t(49) is passed, and
 * the constructor's changed value is dropped.
 */
public final class SectionedBlock implements e_2 {
    public final List items;
    public final float threshold;
    public final a_2 primaryAction;
    public final a_2 secondaryAction;

    public SectionedBlock(List items, float threshold, a_2 primaryAction, a_2 secondaryAction, int changed) {
        this.items = items;
        this.threshold = threshold;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        int changed = b_2.t(49);
        WatchScreen.drawGradientRing(items, threshold, primaryAction, secondaryAction, composer, changed);
        return w_2.a;
    }
}
