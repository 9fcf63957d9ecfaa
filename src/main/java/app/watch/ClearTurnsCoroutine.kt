package app.watch

import android.content.Context
import app.audio.SubtitleNodeFinder
import com.lordevia.android.shared.WatchCommand
import kotlinx.coroutines.CoroutineScope

private suspend fun clearTurns(context: Context) {
    val command =
        WatchCommand(
            "CLEAR_TURNS", "", "",
        )
    // The command carries only its type; the send result is ignored.
    SubtitleNodeFinder.sendCommand(context, command)
}

/** [clearTurns] as a coroutine block, the form the callers launch. */
class ClearTurnsCoroutine(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearTurns(context)
}
