/*
 * Wraps a producer block as a channel-backed flow. Collecting it runs the block against the
 * producer scope. Fusing it with a new context, capacity or overflow policy builds a fresh
 * instance around the same block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

// Callback flow: runs [block] in the producer scope and requires it to end with awaitClose.
@OptIn(InternalCoroutinesApi::class)
class CallbackFlowBlock(
    val block: suspend ProducerScope<Any?>.() -> Unit,
    context: CoroutineContext,
    buffer: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<Any?>(context, buffer, onBufferOverflow) {
    /**
     * Fusion reuses the same block with the merged settings, so the producer behaves the same
     * under the new settings.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<Any?> = CallbackFlowBlock(block, context, capacity, onBufferOverflow)

    override fun toString(): String {
        return "block[$block] -> ${super.toString()}"
    }

    override suspend fun collectTo(scope: ProducerScope<Any?>) {
        block.invoke(scope)
        // The channel is still open here if the block returned without closing it, since
        // awaitClose only returns once the channel is closed. In that case collection fails
        // instead of completing.
        if (!scope.isClosedForSend) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }
}
