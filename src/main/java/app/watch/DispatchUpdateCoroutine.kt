/*
 * Wraps 4, stateFlag and mode in a DispatchBlock and hands it to the dispatcher of the queue's
 * host.
 */
package app.watch

import app.dispatch.DispatchBlock
import app.list.SyncQueue
import app.state.MutableState
import app.state.SharedFlag

private suspend fun dispatchUpdate(
    queue: SyncQueue,
    stateFlag: SharedFlag<*>,
    mode: MutableState,
) {
    queue.host.dispatcher.dispatch(
        DispatchBlock(
            4,
            stateFlag,
            mode,
        ),
    )
}
