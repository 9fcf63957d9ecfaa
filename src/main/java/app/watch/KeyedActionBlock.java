/*
 * Holds a name, token, action and state for a composable lambda, and the constructor used sets
 * variant, which picks what e draws. The (name, token, action, state) order gives variant 0, which
 * calls drawPillButton. The (name, token, state, action) order gives variant 1, which calls
 * drawChipText. Both calls pass the fixed b_2.t(49).
 */
package app.watch;

import B2.a_2;
import B2.e_2;
import G.b_2;
import G.r_2;
import S.n_2;
import p2.w_2;

public final class KeyedActionBlock implements e_2 {
    /**
     * Only 0 or 1 is ever set; any value other than 0 takes the chip branch.
     */
    public final int variant;
    public final String name;
    public final long token;
    public final a_2 action;
    public final n_2 state;

    /**
     * The changed argument is not stored.
     */
    public KeyedActionBlock(String name, long token, a_2 action, n_2 state, int changed) {
        variant = 0;
        this.name = name;
        this.token = token;
        this.action = action;
        this.state = state;
    }

    public KeyedActionBlock(String name, long token, n_2 state, a_2 action, int changed) {
        variant = 1;
        this.name = name;
        this.token = token;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // obj is the composer; getClass on obj2 throws if it is null, and its Integer value is
        // otherwise ignored.
        switch (variant) {
            case 0:
                {
                    r_2 composer = (r_2) obj;
                    ((Integer) obj2).getClass();
                    WatchScreen.drawPillButton(b_2.t(49), token, action, composer, state, name);
                    break;
                }
            default:
                {
                    r_2 composer = (r_2) obj;
                    ((Integer) obj2).getClass();
                    WatchScreen.drawChipText(b_2.t(49), token, action, composer, state, name);
                    break;
                }
        }
        return w_2.a;
    }
}
