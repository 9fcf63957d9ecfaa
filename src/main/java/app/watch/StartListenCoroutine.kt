package app.watch

import android.content.Context
import app.audio.SubtitleNodeFinder
import app.recorder.AudioRecorderManager
import com.heyinterpreter.app.R
import com.lordevia.android.shared.WatchCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun startListen(
    starting: Starting,
    context: Context,
) {
    val command =
        WatchCommand(
            "START_LISTEN",
            starting.mode.toWire(),
            starting.key,
        )
    // A zero result is taken as no phone reached; the state check skips the message if listening
    // has moved on.
    val result = SubtitleNodeFinder.sendCommand(context, command)
    if (result == 0 && WatchStateHolder.stateFlow.value == starting) {
        val notConnectedMessage = context.getString(R.string.watch_phone_not_connected)

        WatchStateHolder.returnToIdle(notConnectedMessage)
    }
}

/** [startListen] as a coroutine block, the form the callers launch. */
class StartListenCoroutine(
    private val starting: Starting,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startListen(starting, context)
}

/**
 * The watch's start path: the state becomes [starting], the microphone recorder starts and is
 * kept as [WatchStateHolder.recorder], the 10 s wait for the phone's answer runs, and
 * START_LISTEN is sent to the phone.
 */
fun startListening(starting: Starting, context: Context) {
    val appContext = context.applicationContext
    WatchStateHolder.setState(starting)
    val recorder = AudioRecorderManager(appContext)
    WatchStateHolder.recorder = recorder
    recorder.start()
    WatchStateHolder.scope.launch(block = StartTimeoutCoroutine(starting, appContext))
    WatchStateHolder.scope.launch(block = StartListenCoroutine(starting, appContext))
}
