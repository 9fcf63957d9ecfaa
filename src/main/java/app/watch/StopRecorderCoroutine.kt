package app.watch

import app.recorder.AudioRecorderManager
import kotlinx.coroutines.CoroutineScope

/** Stops the recorder handed off by [WatchStateHolder.returnToIdle]. */
class StopRecorderCoroutine(private val recorder: AudioRecorderManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = recorder.stop()
}
