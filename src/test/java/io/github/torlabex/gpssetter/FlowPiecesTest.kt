/*
 * Checks flow building blocks on their own. A callback flow whose block returns without closing
 * its channel must fail. A collect session must pass only upstream exceptions to its handler. The
 * transform and forward collectors must emit to the downstream they are given.
 */
package io.github.torlabex.gpssetter

import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.CallbackFlowBlock
import unnamed.CollectForwarder
import unnamed.FlowCollectSession
import unnamed.TransformCollector

class FlowPiecesTest {
    @Test
    fun aCallbackFlowFailsWhenItsBlockLeavesTheChannelOpen() {
        // The block sends one value and returns while the channel is still open; collecting is
        // expected to throw IllegalStateException.
        val open = CallbackFlowBlock({ send(1) }, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
        assertThrows(IllegalStateException::class.java) { runBlocking { open.toList() } }
    }

    @Test
    fun aSessionHandsOnlyUpstreamFailuresToItsHandler() {
        // The handler turns the upstream IOException into its message, so the list holds the value
        // emitted before the failure and then "offline".
        val failing = FlowCollectSession(flow { emit(1); throw IOException("offline") }) { emit(it.message) }
        assertEquals(listOf(1, "offline"), runBlocking { failing.toList() })
        val handled = mutableListOf<Throwable>()
        val session = FlowCollectSession(flowOf(1)) { handled.add(it) }
        // An exception thrown by the downstream collector must reach the caller, not the handler;
        // the empty list below confirms this.
        assertThrows(IllegalStateException::class.java) {
            runBlocking { session.collect { throw IllegalStateException("downstream") } }
        }
        assertEquals(emptyList<Throwable>(), handled)
    }

    @Test
    fun aTransformStepEmitsItsResultAndAForwarderTheValueItself() {
        val emitted = mutableListOf<Any?>()
        val downstream = FlowCollector<Any?> { emitted.add(it) }
        runBlocking {
            // The transform doubles 21 into 42, and the forwarder then passes "same" on unchanged,
            // so the order is 42, "same".
            TransformCollector { (it as Int) * 2 }.collectWith(downstream, 21)
            CollectForwarder(downstream).forward("same")
        }
        assertEquals(listOf(42, "same"), emitted)
    }
}
