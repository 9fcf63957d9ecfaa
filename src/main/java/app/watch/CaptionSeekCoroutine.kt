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
// threshold is left alone. On release, the total offset divided by density goes to trigger.
private suspend fun AwaitPointerEventScope.captionSeek(
    threshold: Float,
    trigger: (Float, Float) -> Unit,
    allowFallback: Boolean,
) {
    // A down already consumed by a child still starts tracking.
    val current = awaitFirstDown(requireUnconsumed = false)
    val isNearest = current.position.x < threshold
    var matched = false
    var event = awaitPointerEvent(PointerEventPass.Main)
    while (true) {
        val found = event.changes.firstOrNull { it.id == current.id }
        // Stop if the pointer vanished, or something consumed it before this drag was claimed.
        if (found == null || (!matched && found.isConsumed)) {
            return
        }
        val diff = found.position - current.position
        val isLess = abs(diff.x) > abs(diff.y)
        if (!found.changedToUp()) {
            // Direction is decided once, at the first movement past slop.
            if (!matched && diff.getDistance() > viewConfiguration.touchSlop) {
                if (isLess && isNearest) {
                    return
                }
                matched = isLess || allowFallback
                if (!matched) {
                    return
                }
            }
            if (matched) {
                // Once claimed, every later move is consumed.
                found.consume()
            }
            event = awaitPointerEvent(PointerEventPass.Main)
            continue
        }
        if (matched && (!isLess || !isNearest)) {
            // The offset is from the down point, so 30 px at density 2 reports 15.
            trigger(diff.x / density, diff.y / density)
        }
        return
    }
}

// Run by Java's SwipeGestureHandler for each gesture; the threshold is [fraction] of the width.
suspend fun PointerInputScope.captionSeekEachGesture(
    fraction: Float,
    trigger: (Float, Float) -> Unit,
    allowFallback: Boolean,
) = awaitEachGesture { captionSeek(size.width * fraction, trigger, allowFallback) }
