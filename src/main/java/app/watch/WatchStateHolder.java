package app.watch;

import android.content.Context;

import com.lordevia.android.shared.WatchLiveSnapshot;

import app.audio.CaptureSource;
import app.audio.WatchLiveDefaults;
import app.recorder.AudioRecorderManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the watch listening state and the info text that goes with it. State changes refresh
 * the watch surfaces through {@link ComplicationUpdater}.
 */
public final class WatchStateHolder {

    /** Worker scope for fire-and-forget state propagation. */
    public static final CoroutineScope scope =
        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));


    /**
     * Starts in the idle state, which carries no key.
     */
    public static final MutableStateFlow stateFlow =
        StateFlowKt.MutableStateFlow(Idle.INSTANCE);

    /** Public read-only view. */
    public static final StateFlow readonlyState =
        FlowKt.asStateFlow(stateFlow);

    /** Info text that goes with the state. */
    public static final MutableStateFlow textFlow =
        StateFlowKt.MutableStateFlow("");
    public static final StateFlow readonlyText =
        FlowKt.asStateFlow(textFlow);

    /** Pending job, taken over by the next reset or stop. */
    public static AudioRecorderManager pendingJob = null;

    /** Application context from the last stop; used to refresh the surfaces on state changes. */
    public static volatile Context appContext = null;

    /**
     * Hands off any pending job, sets the info text and returns to the idle state.
     * Pass `""` to clear the text.
     */
    public static final void setSubtitleText(String text) {
        // The field is cleared before the launch, so the job goes to one coroutine and a later
        // call finds none.
        AudioRecorderManager prior = pendingJob;
        pendingJob = null;
        if (prior != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingJobCoroutine(prior));
        }
        // Text is set before the state, so anything reacting to the state change already sees the
        // new text.
        textFlow.setValue(text);
        setState(Idle.INSTANCE);
    }

    /**
     * Replace the state and refresh the surfaces. No-op if {@code newState} is
     * equal to the current state.
     */
    public static void setState(ListenState newState) {
        Object prev = stateFlow.getValue();
        if (Intrinsics.areEqual(prev, newState)) return;
        stateFlow.setValue(newState);
        // Surfaces are refreshed only after resetState has stored an application context at least
        // once.
        Context context = appContext;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            // A forced run pushes at once and skips the 1.5 s wait and the state comparison.
            ComplicationUpdater.mainHandler.post(new ComplicationUpdateRunnable(applicationContext, true));
        }
    }

    /** Update the info text only. */
    public static void setInputText(String text) {
        textFlow.setValue(text);
    }

    /**
     * Returns `true` when the phone is live and captures audio itself.
     */
    public static boolean isPhoneMode() {
        WatchLiveSnapshot snap = (WatchLiveSnapshot) WatchLiveDefaults.defaultSnapshot.getValue();
        return snap.isLive() && snap.micSource == CaptureSource.PHONE;
    }

    /**
     * Stop listening. Moves a connecting or recording state to stopping and launches the
     * stop, with any pending job, in the background. Returns false when nothing is listening.
     */
    public static boolean resetState(Context ctx, String initialMessage) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(initialMessage, "reason");
        // Stored even when nothing is listening, so later state changes can refresh the surfaces.
        appContext = ctx.getApplicationContext();
        ListenState cur = (ListenState) stateFlow.getValue();
        String key = null;
        if (cur instanceof Starting) {
            key = ((Starting) cur).key;
        } else if (cur instanceof Recording) {
            key = ((Recording) cur).key;
        } else {
            // Idle or already stopping: there is nothing to stop, and the text and state stay as
            // they are.
            return false;
        }
        Context appCtx = ctx.getApplicationContext();
        Stopping next = new Stopping(key);
        // Text goes first, so the stopping state shows up together with its message.
        setInputText(initialMessage);
        setState(next);
        // The stop coroutine takes over any pending job, and the field is left empty.
        AudioRecorderManager prior = pendingJob;
        pendingJob = null;
        BuildersKt.launch(
            scope,
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new StopListenCoroutine(prior, appCtx, key, next)
        );
        return true;
    }
}
