package app.watch;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.wear.tiles.S_2;

import com.lordevia.android.wear.HeyInterpreterComplicationService;

/**
 * Pushes the current {@link WatchSurfaceState} to the tile and the complication.
 * Delayed pushes wait until 1.5 s have passed since the last push.
 */
public abstract class ComplicationUpdater {

    /** State of the last push. */
    public static WatchSurfaceState lastState;
    /** Time of the last push, in elapsed-realtime milliseconds. */
    public static long lastUpdateMillis = 0L;

    /** Delayed push waiting on {@link #mainHandler}, if any. */
    public static ComplicationTaskRunnable pendingUpdate = null;

    /** Main-thread handler that runs all pushes. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Posts a push to the main thread. */
    public static void postUpdate(Context context) {
        C2.k_2.e(context, "context");
        // The application context keeps the queued task from holding on to an activity or service.
        final Context ctx = context.getApplicationContext();
        ComplicationTaskRunnable task = new ComplicationTaskRunnable(ctx, 0);
        // Posting through the handler makes every push run on the main thread, in posting order.
        mainHandler.post(task);
    }

    /** Push tile refresh + trigger complication service refresh immediately. */
    public static void updateNow(Context ctx) {
        // Cancel any queued delayed push so we don't double-push.
        ComplicationTaskRunnable pending = pendingUpdate;
        if (pending != null) mainHandler.removeCallbacks(pending);
        pendingUpdate = null;
        // Stamped before the state is built, so the 1.5 s window counts from the start of this
        // push.
        lastUpdateMillis = SystemClock.elapsedRealtime();

        WatchSurfaceState.Companion.getClass();
        WatchSurfaceState next = WatchSurfaceStateBuilder.buildSurfaceState(ctx);
        // Recorded before the tile request, so a push whose request fails still counts as done.
        lastState = next;

        // Ask for a tile update.
        try {
            S_2.getUpdater(ctx).a();
        } catch (Throwable t) {
            p2.a_2.b(t);
        }

        // Ask for a complication update as well.
        sendUpdateBroadcast(ctx);
    }

    /** Asks the wearable app to update all complications of this provider. */
    public static void sendUpdateBroadcast(Context context) {
        C2.k_2.e(context, "context");
        Context appCtx = context.getApplicationContext();
        try {
            C2.k_2.b(appCtx);
            ComponentName refs = new ComponentName(appCtx,
                    HeyInterpreterComplicationService.class);
            Intent notify = new Intent("android.support.wearable.complications.ACTION_REQUEST_UPDATE_ALL");
            // The request goes only to the wearable app package.
            notify.setPackage("com.google.android.wearable.app");
            notify.putExtra("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT", refs);
            notify.putExtra("android.support.wearable.complications.EXTRA_PENDING_INTENT",
                    PendingIntent.getActivity(appCtx, 0, new Intent(""), 67108864));
            appCtx.sendBroadcast(notify);
        } catch (Throwable t) {
            // Failures are ignored.
            p2.a_2.b(t);
        }
    }

}
