/*
 * Keeps a settings menu's title, two flags and four a_2 callbacks. When e runs, it calls
 * WatchScreen.drawSettingsMenu with them and the composer it receives.
 */
package app.watch;

import B2.a_2;
import B2.e_2;
import G.b_2;
import G.r_2;
import p2.w_2;

/**
 * Arguments reach drawSettingsMenu in field order: title, enabled, icon, selected, secondary,
 * tertiary, action.
 */
public final class OptionsBlock implements e_2 {
    public final String title;
    public final boolean enabled;
    public final a_2 icon;
    public final boolean selected;
    public final a_2 secondary;
    public final a_2 tertiary;
    public final a_2 action;

    /**
     * changed is dropped, and e always passes b_2.t(1573249) instead.
     */
    public OptionsBlock(String title, boolean enabled, a_2 icon, boolean selected, a_2 secondary, a_2 tertiary, a_2 action, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.icon = icon;
        this.selected = selected;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.action = action;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // obj2 must be a non-null Integer because getClass throws on null, and its value goes
        // unused.
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        int changed = b_2.t(1573249);
        WatchScreen.drawSettingsMenu(title, enabled, icon, selected, secondary, tertiary, action, composer, changed);
        return w_2.a;
    }
}
