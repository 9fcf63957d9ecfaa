package app.watch

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import kotlin.math.abs

// Follows the first pointer down. Once it has moved past touch slop, a horizontal drag
// (or any drag when allowFallback is set) is consumed; a horizontal drag starting left of
// threshold is left alone. On release, the total offset divided by density goes to onSwipe.
private suspend fun AwaitPointerEventScope.awaitSwipe(
    threshold: Float,
    onSwipe: (Float, Float) -> Unit,
    allowFallback: Boolean,
) {
    // A down already consumed by a child still starts tracking.
    val down = awaitFirstDown(requireUnconsumed = false)
    val startsAtEdge = down.position.x < threshold
    var claimed = false
    var event = awaitPointerEvent(PointerEventPass.Main)
    while (true) {
        val found = event.changes.firstOrNull { it.id == down.id }
        // Stop if the pointer vanished, or something consumed it before this drag was claimed.
        if (found == null || (!claimed && found.isConsumed)) {
            return
        }
        val diff = found.position - down.position
        val horizontal = abs(diff.x) > abs(diff.y)
        if (!found.changedToUp()) {
            // Direction is decided once, at the first movement past slop.
            if (!claimed && diff.getDistance() > viewConfiguration.touchSlop) {
                if (horizontal && startsAtEdge) {
                    return
                }
                claimed = horizontal || allowFallback
                if (!claimed) {
                    return
                }
            }
            if (claimed) {
                // Once claimed, every later move is consumed.
                found.consume()
            }
            event = awaitPointerEvent(PointerEventPass.Main)
            continue
        }
        if (claimed && (!horizontal || !startsAtEdge)) {
            // The offset is from the down point, so 30 px at density 2 reports 15.
            onSwipe(diff.x / density, diff.y / density)
        }
        return
    }
}

// Run by Java's SwipeGestureHandler for each gesture; the threshold is [fraction] of the width.
suspend fun PointerInputScope.detectSwipeGestures(
    fraction: Float,
    onSwipe: (Float, Float) -> Unit,
    allowFallback: Boolean,
) = awaitEachGesture { awaitSwipe(size.width * fraction, onSwipe, allowFallback) }
