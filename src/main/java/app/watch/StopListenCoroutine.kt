package app.watch

import android.content.Context
import app.audio.SubtitleNodeFinder
import app.recorder.AudioRecorderManager
import com.lordevia.android.shared.WatchCommand
import kotlinx.coroutines.CoroutineScope

private suspend fun stopListen(
    recorder: AudioRecorderManager?,
    context: Context?,
    key: String,
    stopping: Stopping,
) {
    recorder?.stop()
    val command =
        WatchCommand(
            "STOP_LISTEN",
            "",
            key,
        )
    // The context must be non-null here despite its nullable type, or this throws.
    SubtitleNodeFinder.sendCommand(context!!, command)

    // Go idle only if no newer state replaced this stopping state during the send.
    if (WatchStateHolder.stateFlow.value == stopping) {
        WatchStateHolder.setState(Idle)
    }
}

/** [stopListen] as a coroutine block, the form the callers launch. */
class StopListenCoroutine(
    private val recorder: AudioRecorderManager?,
    private val context: Context?,
    private val key: String,
    private val stopping: Stopping,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stopListen(recorder, context, key, stopping)
}
