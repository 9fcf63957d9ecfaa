package app.watch

import android.content.Context
import app.audio.SubtitleNodeFinder
import app.recorder.AudioRecorderManager
import com.lordevia.android.shared.WatchCommand

private suspend fun stopListen(
    recorder: AudioRecorderManager?,
    context: Context?,
    key: String,
    stoppingKey: StoppingKey,
) {
    recorder?.stop()
    val command =
        WatchCommand(
            type = "STOP_LISTEN",
            languageCode = key,
        )
    // The context must be non-null here despite its nullable type, or this throws.
    SubtitleNodeFinder.sendCommand(context!!, command)

    // Go idle only if no newer state replaced this stopping key during the send.
    if (WatchStateHolder.stateFlow.value == stoppingKey) {
        WatchStateHolder.setState(WatchListeningState.Idle)
    }
}
