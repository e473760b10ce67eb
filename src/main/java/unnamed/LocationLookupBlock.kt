package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

// Looks up the address of [location] and sends its text (null when there is none) to [scope],
// then closes it. A failed lookup throws.
class LocationLookupBlock(
    val context: Context,
    val location: LatLng,
    val scope: ProducerScope<Any?>,
    val continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(io: CoroutineScope) {
        val geocoder = Geocoder(context)
        val address = if (Build.VERSION.SDK_INT >= 33) {
            suspendCancellableCoroutine<Address?> { result ->
                geocoder.getFromLocation(location.latitude, location.longitude, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) = result.resume(addresses.firstOrNull())
                    override fun onError(errorMessage: String?) = result.resumeWithException(IOException(errorMessage))
                })
            }
        } else {
            @Suppress("DEPRECATION")
            geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        }
        scope.send(address?.getAddressLine(0))
        scope.close()
    }
}
