/*
 * Delegates to the state holder's refresh and suspends until it returns.
 */
package app.watch

import app.state.StateHolder

class RefreshJob(
    private val repository: StateHolder
) {
    suspend fun run() {
        repository.refresh()
    }
}
