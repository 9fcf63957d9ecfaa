/*
 * Scrolls the queue by the rotary event's vertical pixels with the sign flipped.
 */
package app.watch

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import app.list.SyncQueue

private suspend fun scrollUp(queue: SyncQueue, event: RotaryScrollEvent) {
    queue.scrollBy(-event.verticalScrollPixels)
}
