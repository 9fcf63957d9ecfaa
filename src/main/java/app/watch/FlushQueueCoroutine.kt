/*
 * Flushes the given queue; a suspending wrapper with no other step.
 */
package app.watch

import app.list.SyncQueue

private suspend fun flushQueue(queue: SyncQueue) {
    queue.flush()
}
