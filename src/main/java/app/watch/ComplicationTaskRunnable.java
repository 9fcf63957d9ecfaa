/*
 * Runnable that ComplicationUpdater's main handler runs to push the complication at once, through
 * updateNow, for the held context. postUpdate builds it with kind 0, and the delayed push in
 * ComplicationUpdateRunnable uses kind 1.
 */
package app.watch;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ComplicationTaskRunnable implements Runnable {
    public ComplicationTaskRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 does nothing. updateNow clears pendingUpdate, so a delayed
        // task that runs also releases itself.
        switch(this.kind) {
            case 0: {
                Intrinsics.checkNotNull(this.context);
                ComplicationUpdater.updateNow(this.context);
                return;
            }
            case 1: {
                Intrinsics.checkNotNull(this.context);
                ComplicationUpdater.updateNow(this.context);
                return;
            }
        }
    }

    public final int kind;
    public final Context context;
}
