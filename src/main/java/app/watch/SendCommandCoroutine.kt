package app.watch

import app.audio.SubtitleNodeFinder
import com.lordevia.android.shared.WatchCommand
import com.lordevia.android.wear.WatchMainActivity
import kotlin.coroutines.Continuation

private suspend fun sendCommand(
    command: WatchCommand,
    activity: WatchMainActivity,
) {
    // The activity serves as the Context; the send result is ignored.
    SubtitleNodeFinder.sendCommand(activity, command)
}

/** [sendCommand] as a command sender bound to the activity, the form the callers hold. */
class SendCommandCoroutine @JvmOverloads constructor(
    private val activity: WatchMainActivity,
    completion: Continuation<*>? = null,
) : suspend (WatchCommand) -> Unit {
    override suspend fun invoke(command: WatchCommand) = sendCommand(command, activity)
}
