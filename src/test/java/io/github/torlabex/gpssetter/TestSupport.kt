package io.github.torlabex.gpssetter

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocationManager

// Geocoder whose answer a test sets: [found] (none when null), or the error [error].
@Implements(Geocoder::class)
class TestGeocoder {
    companion object {
        var found: Address? = null
        var error: String? = null
    }

    @Implementation
    protected fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) = answer(listener)

    @Implementation
    protected fun getFromLocation(lat: Double, lon: Double, max: Int, listener: Geocoder.GeocodeListener) = answer(listener)

    private fun answer(listener: Geocoder.GeocodeListener) {
        error?.let { listener.onError(it) } ?: listener.onGeocode(listOfNotNull(found).toMutableList())
    }
}

// Location manager that keeps the locations set on its test providers (Robolectric's ignores them).
@Implements(LocationManager::class)
class TestLocationManager : ShadowLocationManager() {
    companion object {
        val testLocations = mutableMapOf<String, Location>()
    }

    @Implementation
    protected fun setTestProviderLocation(provider: String, location: Location) {
        testLocations[provider] = location
    }

    @Implementation
    protected fun removeTestProvider(provider: String) {
        testLocations.remove(provider)
    }
}

// Runs the main looper until [done] holds, for work that ends on another thread.
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}
