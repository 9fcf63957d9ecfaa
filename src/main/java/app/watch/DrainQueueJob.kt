/*
 * Suspends until every job in the state holder's queue has completed.
 */
package app.watch

import app.state.StateHolder
import kotlinx.coroutines.joinAll

class DrainQueueJob(
    private val state: StateHolder
) {
    suspend fun run() {
        state.queue.joinAll()
    }
}
