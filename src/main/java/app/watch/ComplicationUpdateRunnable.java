/*
 * Runnable that decides when the complication is pushed. With forceUpdate it pushes at once.
 * Otherwise, when no delayed push is waiting, it builds a fresh surface state and does nothing if
 * that state equals the last pushed one. When the state differs, it pushes now or schedules a push
 * so that pushes stay at least 1500 ms apart.
 */
package app.watch;

import android.content.Context;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

public final class ComplicationUpdateRunnable implements Runnable {
    public ComplicationUpdateRunnable(Context context, boolean forceUpdate) {
        super();
        this.forceUpdate = forceUpdate;
        this.context = context;
    }

    @Override
    public final void run() {
        long delay;
        // WatchStateHolder.setState posts this with forceUpdate true, so changes to the listening
        // state skip the throttle.
        if(this.forceUpdate) {
            Intrinsics.checkNotNull(this.context);
            ComplicationUpdater.updateNow(this.context);
            return;
        }

        // When a delayed push is already queued, nothing is added, because updateNow rebuilds the
        // state when that push runs.
        if(ComplicationUpdater.pendingUpdate == null) {
            Intrinsics.checkNotNull(this.context);
            WatchSurfaceState state = WatchSurfaceStateBuilder.buildSurfaceState(this.context);
            if(!state.equals(ComplicationUpdater.lastState)) {
                // For example, a last push at 10,000 ms and a current time of 10,600 ms give a
                // delay of 900 ms. A current time of 12,000 ms gives -500, so the push happens
                // now.
                delay = ComplicationUpdater.lastUpdateMillis + 1500 - SystemClock.elapsedRealtime();
                if(delay <= 0) {
                    ComplicationUpdater.updateNow(this.context);
                    return;
                }

                // The task is stored so that updateNow can cancel it and later runs see that a
                // push is pending.
                ComplicationUpdater.pendingUpdate = new ComplicationTaskRunnable(this.context, 1);
                ComplicationUpdater.mainHandler.postDelayed(ComplicationUpdater.pendingUpdate, delay);
            }
        }
    }

    public final boolean forceUpdate;
    public final Context context;
}
