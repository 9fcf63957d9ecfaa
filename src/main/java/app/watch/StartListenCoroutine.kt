package app.watch

import android.content.Context
import app.audio.SubtitleNodeFinder
import com.lordevia.android.shared.WatchCommand

private suspend fun startListen(
    key: StartingKey,
    context: Context,
) {
    val command =
        WatchCommand(
            type = "START_LISTEN",
            mode = key.mode.toWire(),
            languageCode = key.key,
        )
    // A zero result is taken as no phone reached; the state check skips the message if listening
    // has moved on.
    val result = SubtitleNodeFinder.sendCommand(context, command)
    if (result == 0 && WatchStateHolder.stateFlow.value == key) {
        val notConnectedMessage = context.getString(R.string.watch_phone_not_connected)

        WatchStateHolder.setSubtitleText(notConnectedMessage)
    }
}
