package app.watch

import android.content.Context
import kotlinx.coroutines.delay

private suspend fun delayedNotify(
    key: StartingKey,
    context: Context,
) {
    delay(10000L)
    // Ten seconds on, reset only if still stuck on this same starting key.
    if (WatchStateHolder.stateFlow.value == key) {
        val notRespondingMessage = context.getString(R.string.watch_phone_not_responding)

        WatchStateHolder.resetState(
            context = context,
            errorMessage = notRespondingMessage,
        )
    }
}
