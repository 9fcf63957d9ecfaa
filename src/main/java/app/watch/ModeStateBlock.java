package app.watch;

import app.audio.Mode;
import B2.a_2;
import B2.e_2;
import G.b_2;
import G.r_2;
import S.n_2;
import p2.w_2;

/**
 * Forwards mode, state and content to drawModeLabel. The int constructor argument is dropped,
 * and b_2.t(1) is always passed.
 */
public final class ModeStateBlock implements e_2 {
    public final Mode mode;
    public final n_2 state;
    public final a_2 content;

    public ModeStateBlock(Mode mode, n_2 state, a_2 content, int i) {
        this.mode = mode;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        int changed = b_2.t(1);
        WatchScreen.drawModeLabel(mode, state, content, composer, changed);
        return w_2.a;
    }
}
