/*
 * Keeps the picker's inputs from construction. Each time e runs with a composer, it hands those
 * inputs and the composer to WatchScreen.drawLanguagePicker.
 */
package app.watch;

import java.util.List;

import app.audio.Mode;
import app.audio.SettingsStore;
import B2.a_2;
import B2.c_2;
import B2.e_2;
import G.b_2;
import G.r_2;
import p2.w_2;

/**
 * Forwards mode, settings, items, content, onAction and panelState to drawLanguagePicker. The
 * constructor's changed value is not kept; the fixed b_2.t(24577) is passed.
 */
public final class ListSectionBlock implements e_2 {
    public final Mode mode;
    public final SettingsStore settings;
    public final List items;
    public final c_2 content;
    public final a_2 onAction;
    public final Speaker panelState;

    public ListSectionBlock(Mode mode, SettingsStore settings, List items, c_2 content, a_2 onAction, Speaker panelState, int changed) {
        this.mode = mode;
        this.settings = settings;
        this.items = items;
        this.content = content;
        this.onAction = onAction;
        this.panelState = panelState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // obj must be the composer, and obj2 must be a non-null Integer because getClass throws on
        // null; its value is not used otherwise.
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        int changed = b_2.t(24577);
        WatchScreen.drawLanguagePicker(mode, settings, items, content, onAction, panelState, composer, changed);
        return w_2.a;
    }
}
