package unnamed

import kotlinx.coroutines.channels.ProducerScope

// Runs when awaitClose returns: makes sure the producer's channel is closed.
class CloseAction(val scope: ProducerScope<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.channel.close()
    }
}
