package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Step of a mapped flow: applies [transform] to a value and emits the result downstream.
class TransformCollector(val transform: suspend (Any?) -> Any?) {
    suspend fun collectWith(downstream: FlowCollector<Any?>, value: Any?) {
        // transform may suspend, and nothing is emitted downstream until it returns.
        val transformed = transform(value)
        downstream.emit(transformed)
    }
}
