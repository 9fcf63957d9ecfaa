/*
 * Returns at once when nothing is pending; otherwise it waits six seconds, sets the open state of
 * showOriginal to true, then flushes the queue if captions is non-empty.
 */
package app.watch

import app.list.SyncQueue
import app.state.MutableState
import app.state.SharedFlag
import kotlinx.coroutines.delay

private suspend fun captionSync(
    captions: List<*>,
    queue: SyncQueue,
    pendingCount: MutableState,
    showOriginal: SharedFlag<Boolean>,
) {
    if (pendingCount.current() == 0) {
        return
    }
    delay(6000L)
    WatchScreen.setOpenState(showOriginal, true)
    if (captions.isEmpty()) {
        return
    }
    queue.flush()
}
