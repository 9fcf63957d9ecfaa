/*
 * Acts on broadcasts from the widget buttons. The stop action shuts down the live service. The
 * swap action reverses the stored language pair, tells the service and redraws all widgets. The
 * action names match the constants on the widget provider.
 */
package com.lordevia.android.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.audio.ListenMode;
import app.audio.SettingsStore;
import app.audio.TalkMode;

/** Handles the widget's STOP and SWAP actions. */
public final class HeyInterpreterWidgetActionReceiver extends BroadcastReceiver {
    public static final int $stable = 8;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            // Switches on the action's hash (the cases are the hash codes of the two action strings)
            // and then confirms with equals, so a null, unknown or colliding action does nothing.
            switch (action.hashCode()) {
                case 1453567355:
                    if (action.equals("com.lordevia.android.WIDGET_STOP")) {
                        LiveServiceLauncher.stop(context);
                    }
                    break;
                case 1453569804:
                    if (action.equals("com.lordevia.android.WIDGET_SWAP")) {
                        SettingsStore languages = new AppSettings(context).languages;
                        boolean wasPair = languages.getMode() instanceof TalkMode;
                        // The pair is read before anything is stored, so its stored order is the
                        // one reversed: a stored pair (A, B) is written back as (B, A).
                        TalkMode pair = languages.getTalkMode();
                        ListenMode selection = languages.getListenMode();
                        languages.setMode(new TalkMode(pair.partner, pair.mine));
                        // A selection that was not a pair is put back after storing the swapped pair.
                        if (!wasPair) {
                            languages.setMode(selection);
                        }
                        LiveServiceLauncher.applySwap(context);
                        // Redraw comes last, after the swap is stored and sent to the service, so
                        // the widgets show the new order.
                        WidgetRenderer.refreshAll(context, true);
                    }
            }
        }
    }
}
