package app.watch

import android.content.Context
import com.heyinterpreter.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun startTimeout(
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

/** [startTimeout] as a coroutine block, the form the callers launch. */
class StartTimeoutCoroutine(
    private val starting: Starting,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startTimeout(starting, context)
}
