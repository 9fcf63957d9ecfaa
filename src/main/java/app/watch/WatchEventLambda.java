/*
 * One-argument callback whose three captured objects are read according to kind. Kinds 0 and 1
 * store a new mode in the settings, copy the stored mode into a G.c0_2 state and post a
 * complication push. Any other kind registers a key in a P.e_2 holder and returns a P.d_2 for it.
 */
package app.watch;

import android.content.Context;

import app.audio.Mode;
import app.audio.SettingsStore;

public final class WatchEventLambda implements B2.c_2 {
    public WatchEventLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object f(Object obj) {
        switch(this.kind) {
            case 0: {
                SettingsStore settingsStore = (SettingsStore)this.first;
                Context context = (Context)this.second;
                G.c0_2 modeState = (G.c0_2)this.third;
                // Kind 0 takes a Boolean: true selects the stored talk mode and false the listen
                // mode. After the push it also calls WatchScreen.vibrate with false.
                settingsStore.setMode(((Boolean)obj).booleanValue() ? settingsStore.getTalkMode() : settingsStore.getListenMode());
                // The state gets the value read back through getMode after setMode, not the chosen
                // mode itself.
                modeState.setValue(settingsStore.getMode());
                ComplicationUpdater.postUpdate(context);
                WatchScreen.vibrate(context, false);
                return p2.w_2.a;
            }
            case 1: {
                SettingsStore settingsStore2 = (SettingsStore)this.first;
                Context context2 = (Context)this.second;
                G.c0_2 modeState2 = (G.c0_2)this.third;
                // Kind 1 takes the next Mode directly and, unlike kind 0, does not vibrate.
                C2.k_2.e(((Mode)obj), "next");
                settingsStore2.setMode(((Mode)obj));
                modeState2.setValue(settingsStore2.getMode());
                ComplicationUpdater.postUpdate(context2);
                return p2.w_2.a;
            }
            default: {
                P.e_2 holder = (P.e_2)this.first;
                Object key = this.second;
                P.i_2 registry = (P.i_2)this.third;
                o.H_2 entries = holder.e;
                // When entries.b(key) reports the key, the call throws, naming the key as used
                // multiple times. For example, registering "x" a second time fails.
                if(entries.b(key)) {
                    throw new IllegalArgumentException("Key " + key + " was used " + "multiple times ");
                }

                // The key is removed from holder.d before it is put into entries with the
                // registry. The returned P.d_2 carries the holder, the key and the registry.
                holder.d.remove(key);
                entries.m(key, registry);
                return new P.d_2(holder, key, registry);
            }
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
}
