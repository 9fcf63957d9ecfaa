/*
 * Scrolls the queue by the rotary event's vertical pixels, keeping the event's sign.
 */
package app.watch

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import app.list.SyncQueue

private suspend fun scrollDown(queue: SyncQueue, event: RotaryScrollEvent) {
    queue.scrollBy(event.verticalScrollPixels)
}
