package com.lordevia.android.phone;

import app.audio.Mode;
import app.audio.TalkMode;

/**
 * What a widget draws: the stored mode, the stored talk pair in its stored order, and whether the
 * live service runs.
 */
public final class WidgetState {
    public static final WidgetStateLoader Companion = new WidgetStateLoader();
    public final Mode mode;
    public final TalkMode pair;
    public final boolean live;

    public WidgetState(Mode mode, TalkMode pair, boolean live) {
        this.mode = mode;
        this.pair = pair;
        this.live = live;
    }
}
