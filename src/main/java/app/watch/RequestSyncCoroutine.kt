/*
 * Prepares the syncer first, then sends a REQUEST_SYNC command through the given sender.
 */
package app.watch

import app.sync.Syncer
import com.lordevia.android.shared.WatchCommand

private suspend fun requestSync(
    syncer: Syncer,
    sender: suspend (WatchCommand) -> Unit,
) {
    syncer.prepare()
    sender(WatchCommand("REQUEST_SYNC"))
}
