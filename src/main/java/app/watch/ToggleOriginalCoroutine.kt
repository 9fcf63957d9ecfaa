package app.watch

import android.content.Context
import app.audio.SubtitleNodeFinder
import com.lordevia.android.shared.WatchCommand
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun toggleOriginal(context: Context) {
    val command =
        WatchCommand(
            "TOGGLE_SHOW_ORIGINAL", "", "",
        )
    // Only sends the toggle command; no local flag changes here.
    SubtitleNodeFinder.sendCommand(context, command)
}

/** [toggleOriginal] as a coroutine block, the form the callers launch. */
class ToggleOriginalCoroutine @JvmOverloads constructor(
    private val context: Context,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggleOriginal(context)
}
