package app.watch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** Stops a pending job handed off by [WatchStateHolder.setSubtitleText]. */
class PendingJobCoroutine(private val prior: Job) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = prior.cancelAndJoin()
}
