/*
 * No-argument action that passes one mode from the settings store to the setter: the talk mode for
 * kind 0, the listen mode for any other kind.
 */
package app.watch;

import app.audio.SettingsStore;

public final class StateSetterAction implements B2.a_2 {
    public StateSetterAction(B2.c_2 setter, SettingsStore settingsStore, int i) {
        this.kind = i;
        this.setter = setter;
        // The field holds the settings store itself, and the getter is called each time the action
        // runs.
        this.snapshot = settingsStore;
    }

    @Override
    public final Object a() {
        switch(this.kind) {
            case 0: {
                this.setter.f(this.snapshot.getTalkMode());
                return p2.w_2.a;
            }
            default: {
                this.setter.f(this.snapshot.getListenMode());
                return p2.w_2.a;
            }
        }
    }

    public final int kind;
    public final B2.c_2 setter;
    public final SettingsStore snapshot;
}
