package com.lordevia.android.phone;

import android.content.Context;
import android.content.Intent;

/** PhoneLiveService's companion, used by the widget buttons. */
public final class LiveServiceLauncher {
    public static void stop(Context context) {
        context.stopService(new Intent(context, PhoneLiveService.class));
    }

    /** Tells a running live service that the stored pair was swapped; a stopped one is not started. */
    public static void applySwap(Context context) {
        if (PhoneLiveService.running) {
            context.startService(new Intent(context, PhoneLiveService.class).setAction(PhoneLiveService.ACTION_SWAP));
        }
    }
}
