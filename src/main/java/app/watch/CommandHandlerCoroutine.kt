package app.watch

import app.audio.SubtitleNodeFinder
import com.lordevia.android.shared.WatchCommand
import com.lordevia.android.wear.WatchMainActivity

private suspend fun commandHandler(
    command: WatchCommand,
    activity: WatchMainActivity,
) {
    // The activity serves as the Context; the send result is ignored.
    SubtitleNodeFinder.sendCommand(activity, command)
}
