package app.watch;

import android.content.Context;

import com.lordevia.android.shared.WatchLiveSnapshot;

import com.lordevia.android.shared.MicSource;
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
    public static final MutableStateFlow infoTextFlow =
        StateFlowKt.MutableStateFlow("");
    public static final StateFlow readonlyInfoText =
        FlowKt.asStateFlow(infoTextFlow);

    /** Microphone recorder of the session, taken over by the next return to idle or stop. */
    public static AudioRecorderManager recorder = null;

    /** Application context from the last stop; used to refresh the surfaces on state changes. */
    public static volatile Context appContext = null;

    /**
     * Hands off any recorder, sets the info text and returns to the idle state.
     * Pass `""` to clear the text.
     */
    public static final void returnToIdle(String text) {
        // The field is cleared before the launch, so the recorder goes to one coroutine and a later
        // call finds none.
        AudioRecorderManager prior = recorder;
        recorder = null;
        if (prior != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopRecorderCoroutine(prior));
        }
        // Text is set before the state, so anything reacting to the state change already sees the
        // new text.
        infoTextFlow.setValue(text);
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
        // Surfaces are refreshed only after stopListening has stored an application context at least
        // once.
        Context context = appContext;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            // A forced run pushes at once and skips the 1.5 s wait and the state comparison.
            ComplicationUpdater.mainHandler.post(new ComplicationUpdateRunnable(applicationContext, true));
        }
    }

    /** Update the info text only. */
    public static void setInfoText(String text) {
        infoTextFlow.setValue(text);
    }

    /**
     * Returns `true` when the phone is live and captures audio itself.
     */
    public static boolean isPhoneMode() {
        WatchLiveSnapshot snap = (WatchLiveSnapshot) WatchLiveDefaults.liveSnapshot.getValue();
        return snap.isLive() && snap.micSource == MicSource.PHONE;
    }

    /**
     * Stop listening. Moves a connecting or recording state to stopping and launches the
     * stop, with any recorder, in the background. Returns false when nothing is listening.
     */
    public static boolean stopListening(Context ctx, String reason) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(reason, "reason");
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
        setInfoText(reason);
        setState(next);
        // The stop coroutine takes over any recorder, and the field is left empty.
        AudioRecorderManager prior = recorder;
        recorder = null;
        BuildersKt.launch(
            scope,
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new StopListenCoroutine(prior, appCtx, key, next)
        );
        return true;
    }
}
