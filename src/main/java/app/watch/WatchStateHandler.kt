/*
 * Reconciles the shared watch state with one snapshot reported by the watch. A pending start is
 * either confirmed or abandoned, a recording ends once its session is no longer live, and an
 * untracked listen on the watch is told to stop. The scope passed to invoke is ignored.
 */
package app.watch

import android.content.Context
import com.lordevia.android.shared.MicSource
import app.audio.SubtitleNodeFinder
import com.lordevia.android.shared.WatchCommand
import com.lordevia.android.shared.WatchLiveSnapshot
import com.heyinterpreter.app.R
import kotlinx.coroutines.CoroutineScope

class WatchStateHandler(
    private val snapshot: WatchLiveSnapshot,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val source = snapshot.micSource
        var text = snapshot.status
        val sessionKey = snapshot.sessionKey

        when (val state = WatchStateHolder.stateFlow.value) {
            is Starting -> {
                // A refusal for the pending key ends the start. The status text is replaced when
                // the session is live on the phone, or filled in when it is blank.
                if (snapshot.refusedKey == state.key) {
                    if (snapshot.isLive && source == MicSource.PHONE) {
                        text = context.getString(R.string.state_live_on_phone)
                    } else if (text.isBlank()) {
                        text = context.getString(R.string.waiting_subtitles)
                    }
                    WatchStateHolder.returnToIdle(text)
                    return
                }

                // Only a live snapshot for the same session promotes Starting to Recording, and
                // the mode is kept.
                if (sessionKey == state.key && snapshot.isLive) {
                    WatchStateHolder.setState(Recording(state.key, state.mode))
                }
            }
            is Recording -> {
                // Snapshots for other sessions are ignored, and a recording ends only for the same
                // key when the session is not live.
                if (sessionKey == state.key && !snapshot.isLive) {
                    WatchStateHolder.returnToIdle(text)
                }
            }
            is Stopping -> {}
            Idle -> {
                // Nothing is tracked here, so a listen still running on the watch is stopped.
                if (snapshot.isLive && source == MicSource.WATCH && sessionKey.isNotEmpty()) {
                    SubtitleNodeFinder.sendCommand(
                        context,
                        WatchCommand(2, "STOP_LISTEN", sessionKey),
                    )
                }
            }
        }
    }
}
