/*
 * Coroutine body that reads a mode string from modeState and sets menu and picker visibility to
 * match. j copies the three states into a fresh instance bound to a new completion, and e uses
 * that copy to run m once with unit. In m, "menu" shows only the menu, "picker" shows only the
 * picker and "live" hides both. After that, ModeRequests.flow.f is called with the same arguments
 * whatever the mode.
 */
package app.watch;

import v2.i_2;

public final class ModeStateEffect extends i_2 implements B2.e_2 {
    public final G.c0_2 modeState;
    public final G.c0_2 menuState;
    public final G.c0_2 pickerState;

    public ModeStateEffect(G.c0_2 modeState, G.c0_2 menuState, G.c0_2 pickerState, t2.c_2 completion) {
        super(2, completion);
        this.modeState = modeState;
        this.menuState = menuState;
        this.pickerState = pickerState;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        // Only the continuation reaches the copy, because j ignores the scope; m then runs at once
        // with unit.
        ModeStateEffect effect = (ModeStateEffect) j((N2.w_2) scope, (t2.c_2) continuation);
        p2.w_2 unit = p2.w_2.a;
        effect.m(unit);
        return unit;
    }

    @Override
    public final t2.c_2 j(Object value, t2.c_2 completion) {
        G.c0_2 menuState = this.menuState;
        G.c0_2 pickerState = this.pickerState;
        return new ModeStateEffect(this.modeState, menuState, pickerState, completion);
    }

    @Override
    public final Object m(Object result) {
        p2.a_2.e(result);
        // modeState must hold a String; a null value throws NullPointerException at hashCode.
        String value = (String) this.modeState.getValue();
        int hashCode = value.hashCode();
        G.c0_2 menuState = this.menuState;
        G.c0_2 pickerState = this.pickerState;
        // Compiled string switch over "picker", "live" and "menu".
        if (hashCode != -988477298) {
            if (hashCode != 3322092) {
                // Each matched case hides one panel before showing the other. Any other value,
                // including one whose hash matches but which fails equals, leaves both states as
                // they are.
                if (hashCode == 3347807 && value.equals("menu")) {
                    WatchScreen.setPickerVisible(pickerState, false);
                    WatchScreen.setMenuVisible(menuState, true);
                }
            } else if (value.equals("live")) {
                WatchScreen.setPickerVisible(pickerState, false);
                WatchScreen.setMenuVisible(menuState, false);
            }
        } else if (value.equals("picker")) {
            WatchScreen.setMenuVisible(menuState, false);
            WatchScreen.setPickerVisible(pickerState, true);
        }
        // Runs after every mode value, matched or not.
        Q2.E_2 requests = ModeRequests.flow;
        requests.f(null, "");
        return p2.w_2.a;
    }
}
