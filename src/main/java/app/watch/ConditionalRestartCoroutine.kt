/*
 * Flushes the queue only when the enabled flag is set and a segment is present; otherwise it
 * returns untouched.
 */
package app.watch

import app.audio.SubtitleParagraph
import app.list.SyncQueue
import app.state.SharedFlag

private suspend fun conditionalRestart(
    segment: SubtitleParagraph?,
    queue: SyncQueue,
    enabled: SharedFlag<Boolean>,
) {
    if (!enabled.value) {
        return
    }
    if (segment == null) {
        return
    }
    queue.flush()
}
