/*
 * Delegates to the state holder's sync and suspends until it returns.
 */
package app.watch

import app.state.StateHolder

class SyncJob(
    private val source: StateHolder
) {

    suspend fun run() {
        source.sync()
    }
}
