/*
 * Sends a CLEAR_TURNS watch command, with both extra fields empty, through SubtitleNodeFinder.
 */
package app.watch

import android.content.Context
import app.audio.SubtitleNodeFinder
import com.lordevia.android.shared.WatchCommand

private suspend fun clearTurns(context: Context) {
    val command =
        WatchCommand(
            "CLEAR_TURNS", "", "",
        )
    SubtitleNodeFinder.sendCommand(context, command)
}
