/*
 * Hands each value unchanged to the wrapped collector, suspending until it accepts it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectForwarder(val downstream: FlowCollector<Any?>) {
    suspend fun forward(value: Any?) {
        downstream.emit(value)
    }
}
