package app.watch

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import kotlin.math.sin

/**
 * Listening indicator under the idle screen: a row of bars whose heights follow a sine wave.
 * [phase] is read while drawing, so the bars move without recomposing.
 */
@Composable
fun WaveBars(modifier: Modifier, phase: () -> Float) {
    Canvas(modifier) {
        val bars = 9
        val step = size.width / (bars + 1)
        for (i in 1..bars) {
            // Each bar is shifted 0.7 rad from its neighbour; heights run from 20% to 90%.
            val height = size.height * (0.55f + 0.35f * sin(phase() + i * 0.7f))
            val x = i * step
            drawLine(
                accentBlueColor,
                Offset(x, center.y - height / 2),
                Offset(x, center.y + height / 2),
                strokeWidth = 3.dp.toPx(),
                cap = StrokeCap.Round
            )
        }
    }
}
