package unnamed

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

// Callback-flow body: looks up [location] on the IO dispatcher, then keeps the
// channel open until it is closed.
class LocationLookupCoroutine(val context: Context, val location: LatLng) {
    suspend fun invoke(scope: ProducerScope<Any?>) {
        // The lookup runs to completion on IO before the channel is held open.
        withContext(Dispatchers.IO, LocationLookupBlock(context, location, scope, null))
        // This suspends until the channel closes or collection is cancelled, then runs
        // CloseAction. CallbackFlowBlock requires this call.
        scope.awaitClose(CloseAction(scope, 1))
    }

}
