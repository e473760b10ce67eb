package unnamed

import android.location.Address
import android.location.Geocoder
import android.os.Build
import io.github.torlabex.gpssetter.R
import io.github.torlabex.gpssetter.ui.MapActivity
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Callback-flow body of a search: Loading, the place found for [query] on IO, then Success or
// Failure, and the channel closed.
class SearchBlock(val query: String, val activity: MapActivity, val continuation: Continuation<Unit>?) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        scope.send(UiState.Loading)
        val address = withContext(Dispatchers.IO) {
            val geocoder = Geocoder(activity)
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    suspendCancellableCoroutine<Address?> { result ->
                        geocoder.getFromLocationName(query, 1, object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) = result.resume(addresses.firstOrNull())
                            override fun onError(errorMessage: String?) = result.resume(null)
                        })
                    }
                } else {
                    @Suppress("DEPRECATION")
                    geocoder.getFromLocationName(query, 1)?.firstOrNull()
                }
            } catch (e: IOException) {
                null
            }
        }
        if (address != null) {
            scope.send(UiState.Success(address.latitude, address.longitude))
        } else {
            scope.send(UiState.Failure(activity.getString(R.string.address_not_found)))
        }
        scope.close()
        scope.awaitClose(CloseAction(scope, 0))
    }
}
