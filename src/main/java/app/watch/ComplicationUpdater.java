package app.watch;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester;

import com.lordevia.android.wear.HeyInterpreterComplicationService;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes the current {@link WatchSurfaceState} to the complication (the app has no tile).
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
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context keeps the queued task from holding on to an activity or service.
        final Context ctx = context.getApplicationContext();
        ComplicationTaskRunnable task = new ComplicationTaskRunnable(ctx, 0);
        // Posting through the handler makes every push run on the main thread, in posting order.
        mainHandler.post(task);
    }

    /** Trigger complication service refresh immediately. */
    public static void updateNow(Context ctx) {
        // Cancel any queued delayed push so we don't double-push.
        ComplicationTaskRunnable pending = pendingUpdate;
        if (pending != null) mainHandler.removeCallbacks(pending);
        pendingUpdate = null;
        // Stamped before the state is built, so the 1.5 s window counts from the start of this
        // push.
        lastUpdateMillis = SystemClock.elapsedRealtime();

        WatchSurfaceState next = WatchSurfaceStateBuilder.buildSurfaceState(ctx);
        // Recorded before the request, so a push whose request fails still counts as done.
        lastState = next;

        // Ask for a complication update.
        sendUpdateBroadcast(ctx);
    }

    /** Asks the wearable app to update all complications of this provider. */
    public static void sendUpdateBroadcast(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context appCtx = context.getApplicationContext();
        try {
            Intrinsics.checkNotNull(appCtx);
            ComponentName provider = new ComponentName(appCtx,
                    HeyInterpreterComplicationService.class);
            ComplicationDataSourceUpdateRequester.create(appCtx, provider).requestUpdateAll();
        } catch (Throwable t) {
            // Failures are ignored.
            ResultKt.createFailure(t);
        }
    }

}
