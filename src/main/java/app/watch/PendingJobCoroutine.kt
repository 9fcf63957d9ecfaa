package app.watch

import app.recorder.AudioRecorderManager
import kotlinx.coroutines.CoroutineScope

/** Stops the recorder handed off by [WatchStateHolder.setSubtitleText]. */
class PendingJobCoroutine(private val prior: AudioRecorderManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = prior.stop()
}
