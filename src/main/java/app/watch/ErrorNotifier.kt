/*
 * Starts microphone capture on the IO dispatcher. If the start throws a StartException, the reason
 * is mapped to a localized message and passed to the listener. A successful start sends no
 * message, and any other exception reaches the caller.
 */
package app.watch

import app.audio.MicrophoneCapture
import app.audio.StartException
import app.state.StateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ErrorNotifier(
    private val listener: (String) -> Unit,
    private val stateHolder: StateHolder,
) {
    suspend fun run() {
        val capture = MicrophoneCapture(stateHolder)

        try {
            withContext(Dispatchers.IO) { capture.start() }
        } catch (e: StartException) {
            val ctx = stateHolder.context
            // The when is used as a value, so it must cover every reason, and each new reason
            // needs a branch here.
            val msg = when (e.reason) {
                StartException.Reason.PERMISSION -> ctx.getString(R.string.microphone_permission_needed)
                StartException.Reason.AUDIO_NODE_NOT_READY -> ctx.getString(R.string.audio_node_not_ready)
                StartException.Reason.NOT_IN_A_CALL -> ctx.getString(R.string.watch_no_active_call)
            }
            listener(msg)
        }
    }
}
