/*
 * Acts on broadcasts from the widget buttons. The stop action shuts down the live service. The
 * swap action reverses the stored language pair, tells the service and redraws all widgets. The
 * action names match the constants on the widget provider.
 */
package com.lordevia.android.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppSettings;
import unnamed.LanguagePair;
import unnamed.LanguageSelection;
import unnamed.LanguageSettings;
import unnamed.LiveServiceLauncher;
import unnamed.WidgetRenderer;

/** Handles the widget's STOP and SWAP actions. */
public final class HeyInterpreterWidgetActionReceiver extends BroadcastReceiver {
    public static final int $stable = 8;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            // Switches on the action's hash and then confirms with equals, so a null, unknown or
            // colliding action does nothing.
            switch (action.hashCode()) {
                case -12683938:
                    if (action.equals("com.lordevia.android.WIDGET_STOP")) {
                        PhoneLiveService.Companion.getClass();
                        LiveServiceLauncher.stop(context);
                    }
                    break;
                case -12681489:
                    if (action.equals("com.lordevia.android.WIDGET_SWAP")) {
                        HeyInterpreterWidgetProvider.Companion.getClass();
                        LanguageSettings languages = new AppSettings(context).languages;
                        boolean wasPair = languages.current() instanceof LanguagePair;
                        // The pair is read before anything is stored, so its stored order is the
                        // one reversed: a stored pair (A, B) is written back as (B, A).
                        LanguagePair pair = languages.pair();
                        LanguageSelection selection = languages.selection();
                        languages.set(new LanguagePair(pair.second, pair.first));
                        // A selection that was not a pair is put back after storing the swapped pair.
                        if (!wasPair) {
                            languages.set(selection);
                        }
                        PhoneLiveService.Companion.getClass();
                        LiveServiceLauncher.applySwap(context);
                        // Redraw comes last, after the swap is stored and sent to the service, so
                        // the widgets show the new order.
                        WidgetRenderer.refreshAll(context, true);
                    }
            }
        }
    }
}
