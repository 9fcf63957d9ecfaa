/*
 * Sends a TOGGLE_SHOW_ORIGINAL watch command, with both extra fields empty, through
 * SubtitleNodeFinder.
 */
package app.watch

import android.content.Context
import app.audio.SubtitleNodeFinder
import com.lordevia.android.shared.WatchCommand

private suspend fun toggleOriginal(context: Context) {
    val command =
        WatchCommand(
            "TOGGLE_SHOW_ORIGINAL", "", "",
        )
    SubtitleNodeFinder.sendCommand(context, command)
}
