package app.watch

import android.content.Context
import com.heyinterpreter.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun delayedNotify(
    starting: Starting,
    context: Context,
) {
    delay(10000L)
    // Ten seconds on, reset only if still stuck on this same starting state.
    if (WatchStateHolder.stateFlow.value == starting) {
        val notRespondingMessage = context.getString(R.string.watch_phone_not_responding)

        WatchStateHolder.stopListening(
            context,
            notRespondingMessage,
        )
    }
}

/** [delayedNotify] as a coroutine block, the form the callers launch. */
class DelayedNotifyCoroutine(
    private val starting: Starting,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedNotify(starting, context)
}
