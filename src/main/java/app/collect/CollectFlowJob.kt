/*
 * Reads every queued item from the store, turns each into bytes, and collects that flow into a
 * wrapper built from the caller's collector, store and filter.
 */
package app.collect

import app.flow.FlowStore
import app.functions.FlowCollector
import app.functions.FlowFilter
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

class CollectFlowJob(
    private val store: FlowStore,
    private val filter: FlowFilter,
) {

    suspend operator fun invoke(collector: FlowCollector) {
        FlowBuilder { store.queue.asFlow().map { store.toBytes(it) } }.collect(FilterCollector(collector, store, filter))
    }
}
