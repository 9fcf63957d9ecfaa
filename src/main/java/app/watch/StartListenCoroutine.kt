package app.watch

import android.content.Context
import app.audio.SubtitleNodeFinder
import app.recorder.AudioRecorderManager
import com.heyinterpreter.app.R
import com.lordevia.android.shared.WatchCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun startListen(
    key: StartingKey,
    context: Context,
) {
    val command =
        WatchCommand(
            "START_LISTEN",
            key.mode.toWire(),
            key.key,
        )
    // A zero result is taken as no phone reached; the state check skips the message if listening
    // has moved on.
    val result = SubtitleNodeFinder.sendCommand(context, command)
    if (result == 0 && WatchStateHolder.stateFlow.value == key) {
        val notConnectedMessage = context.getString(R.string.watch_phone_not_connected)

        WatchStateHolder.setSubtitleText(notConnectedMessage)
    }
}

/** [startListen] as a coroutine block, the form the callers launch. */
class StartListenCoroutine(
    private val key: StartingKey,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startListen(key, context)
}

/**
 * The watch's start path: the state becomes [key], the microphone recorder starts as the pending
 * job, the 10 s wait for the phone's answer runs, and START_LISTEN is sent to the phone.
 */
fun startListening(key: StartingKey, context: Context) {
    val appContext = context.applicationContext
    WatchStateHolder.setState(key)
    val recorder = AudioRecorderManager(appContext)
    WatchStateHolder.pendingJob = recorder
    recorder.start()
    WatchStateHolder.scope.launch(block = DelayedNotifyCoroutine(key, appContext))
    WatchStateHolder.scope.launch(block = StartListenCoroutine(key, appContext))
}
