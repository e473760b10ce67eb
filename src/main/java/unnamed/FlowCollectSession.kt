@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

// Forwards the upstream flow and hands a failure raised upstream to [onFailure].
class FlowCollectSession(
    val upstream: Flow<Any?>,
    val onFailure: suspend FlowCollector<Any?>.(Throwable) -> Unit
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // This returns the upstream failure, or null when upstream completed. Only an upstream
        // failure reaches onFailure.
        val cause = upstream.catchImpl(collector)
        if (cause != null) {
            onFailure(collector, cause)
        }
    }
}
