/*
 * Robolectric checks of MapActivity, with geocoding answered by TestGeocoder and, in one test,
 * test-provider locations kept by TestLocationManager. They cover the start position from the last
 * GPS fix, taps and typed coordinates moving the point, and keeping the point across recreation.
 * They also cover search, starting and stopping the mock location, the own-position marker after
 * the permission answer, saving a favourite, and the update and settings menu items. Update files
 * come from local HttpServer instances on a free port.
 */
package io.github.torlabex.gpssetter.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.preference.PreferenceManager
import com.google.android.gms.maps.model.LatLng
import com.sun.net.httpserver.HttpServer
import io.github.torlabex.gpssetter.App
import io.github.torlabex.gpssetter.R
import io.github.torlabex.gpssetter.TestGeocoder
import io.github.torlabex.gpssetter.TestLocationManager
import io.github.torlabex.gpssetter.room.AppDatabase
import io.github.torlabex.gpssetter.waitFor
import java.net.InetSocketAddress
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class MapActivityTest {
    /**
     * Cast to App so its generated component can be opened as the database.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private val locationManager = app.getSystemService(LocationManager::class.java)!!
    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * A waitFor whose condition is always true idles the main looper once, so the map-ready
     * callback has run before the test looks at the map.
     */
    private fun start(): MapActivity = Robolectric.buildActivity(MapActivity::class.java).setup().get().also { waitFor { true } }

    /**
     * The shadow hands this Location back as the GPS provider's last known fix.
     */
    private fun lastKnown(lat: Double, lon: Double) = shadowOf(locationManager).setLastKnownLocation(
        LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon })

    @Test
    fun startShowsTheMapAtTheLastKnownPosition() {
        lastKnown(48.5, 11.25)
        val activity = start()
        // The field shows no trailing zeros: 48.5, not 48.500000.
        assertEquals("48.5", activity.binding.lat.text.toString())
        assertEquals("11.25", activity.binding.lon.text.toString())
        // The overlay marker and the camera must both start at the fix.
        assertEquals(LatLng(48.5, 11.25), activity.overlay.position)
        assertEquals(LatLng(48.5, 11.25), activity.mapController.cameraTarget)
    }

    @Test
    fun aTapMovesThePoint() {
        val activity = start()
        val map = activity.mapFragment.requireView()
        // 256 pixels right of and above the centre at zoom 12: 360 / 2^12 degrees each way.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, map.width / 2f + 256, map.height / 2f - 256, 0))
        assertEquals(LatLng(0.087890625, 0.087890625), activity.selectedLatLng)
        assertEquals(activity.selectedLatLng, activity.overlay.position)
        // The field rounds 0.087890625 to six decimals, giving 0.087891.
        assertEquals("0.087891", activity.binding.lat.text.toString())
    }

    @Test
    fun typedCoordinatesWithACommaMoveThePoint() {
        val activity = start()
        activity.binding.lat.setText("45,5")
        activity.binding.lon.setText("-3,25")
        // The comma typed into the field is replaced by a dot.
        assertEquals("45.5", activity.binding.lat.text.toString())
        // Done on the longitude field applies both fields to the point.
        activity.binding.lon.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(LatLng(45.5, -3.25), activity.overlay.position)
    }

    @Test
    fun aRecreatedScreenKeepsTheChosenPoint() {
        // The controller is kept so recreate can rebuild this same activity from its saved state.
        val controller = Robolectric.buildActivity(MapActivity::class.java).setup()
        controller.get().binding.lat.setText("10")
        controller.get().binding.lon.onEditorAction(EditorInfo.IME_ACTION_DONE)
        controller.recreate()
        waitFor { true }
        // The longitude was never typed, so it stays 0 after recreation.
        assertEquals(LatLng(10.0, 0.0), LatLng(controller.get().lat, controller.get().lon))
        assertEquals(LatLng(10.0, 0.0), controller.get().overlay.position)
        // Rebuilding the screen must show no toast.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun aSearchMovesTheMapOrTellsThatNothingWasFound() {
        val activity = start()
        // The companion field is shared, so this address answers every lookup until it is reset
        // below.
        TestGeocoder.found = Address(Locale.US).apply { latitude = 52.5; longitude = 13.4 }
        activity.binding.search.setText("Berlin")
        activity.binding.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // waitFor idles the main looper until the search result reaches the point.
        waitFor { activity.selectedLatLng == LatLng(52.5, 13.4) }
        assertEquals(View.GONE, activity.binding.searchProgress.visibility)
        TestGeocoder.found = null
        // With found null the geocoder returns an empty list, which must lead to the not-found
        // toast.
        activity.binding.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.address_not_found) }
        // A search with no result leaves the previous point in place.
        assertEquals(LatLng(52.5, 13.4), activity.selectedLatLng)
    }

    @Test
    @Config(shadows = [TestGeocoder::class, TestLocationManager::class])
    fun startSetsTheDeviceLocationAndStopEndsIt() {
        // Accuracy 25 must reach the location handed to the test provider.
        preferences.edit().putString("accuracy_level", "25").commit()
        val activity = start()
        activity.binding.lat.setText("10")
        activity.binding.lon.onEditorAction(EditorInfo.IME_ACTION_DONE)
        activity.binding.startButton.performClick()
        // TestLocationManager keeps the location that Robolectric's own shadow would drop.
        val location = TestLocationManager.testLocations[LocationManager.GPS_PROVIDER]!!
        assertEquals(LatLng(10.0, 0.0), LatLng(location.latitude, location.longitude))
        assertEquals(25f, location.accuracy)
        assertEquals(app.getString(R.string.stop), activity.binding.startButton.text)
        activity.binding.startButton.performClick()
        // The second click removes the test provider, which drops its stored entry.
        assertFalse(TestLocationManager.testLocations.containsKey(LocationManager.GPS_PROVIDER))
        assertEquals(app.getString(R.string.start), activity.binding.startButton.text)
    }

    @Test
    fun theOwnPositionShowsWhenAllowedAndAToastWhenRefused() {
        lastKnown(1.0, 2.0)
        val activity = start()
        // The activity asks for the location permission at start with request code 42.
        assertEquals(42, shadowOf(activity).lastRequestedPermission.requestCode)
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // Granting it places the own-position marker at the last known fix.
        activity.onRequestPermissionsResult(42, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(LatLng(1.0, 2.0), activity.gpsMarker.position)
        activity.onRequestPermissionsResult(42, permissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.location_permission_denied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFavouriteIsSavedUnderItsCoordinatesWhenItHasNoAddressAndToldOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildActivity(MapActivity::class.java).setup()
        // No point is chosen and the geocoder holds no address, so the favourite is stored under
        // its coordinates.
        controller.get().binding.favoriteButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.favorite_saved) }
        val db = (app.generatedComponent() as AppDatabase).openHelper.readableDatabase
        // "0.0, 0.0" is the default point written as latitude, comma, longitude.
        db.query("SELECT address FROM Favorite").use { assertTrue(it.moveToFirst()); assertEquals("0.0, 0.0", it.getString(0)) }
        ShadowToast.reset()
        // The favourite-saved toast must not show again after recreation.
        controller.recreate()
        waitFor { true }
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun theUpdateItemDownloadsTheUpdateAndOpensTheInstaller() {
        // Port 0 lets the system pick a free port, which is read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/app.apk") { exchange ->
            exchange.sendResponseHeaders(200, 4096)
            // The body is 4096 zero bytes, matching the declared length.
            exchange.responseBody.use { it.write(ByteArray(4096)) }
        }
        server.start()
        preferences.edit().putString("update_url", "http://127.0.0.1:${server.address.port}/app.apk").commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = start()
        activity.binding.navView.menu.performIdentifierAction(R.id.nav_update, 0)
        // The dialog shows at once, before the download finishes.
        assertTrue(activity.updateDialog.isShowing)
        var installer: Intent? = null
        // nextStartedActivity consumes the intent it returns, so the result is kept in installer.
        waitFor { installer = shadowOf(activity).nextStartedActivity; installer != null }
        server.stop(0)
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        assertFalse(activity.updateDialog.isShowing)
    }

    @Test
    fun theUpdateDialogClosesEachTimeTheDownloadFailsOrIsLeftToFdroid() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // No context is registered, so the server answers 404 and the download fails.
        server.start()
        preferences.edit().putString("update_url", "http://127.0.0.1:${server.address.port}/missing.apk").commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = start()
        // Twice, so the dialog must close on every failure, not only the first.
        repeat(2) {
            ShadowToast.reset()
            activity.binding.navView.menu.performIdentifierAction(R.id.nav_update, 0)
            waitFor { !activity.updateDialog.isShowing }
            assertEquals(app.getString(R.string.update_failed), ShadowToast.getTextOfLatestToast())
        }
        server.stop(0)
        // With this installer name the update is not downloaded, and a hint toast is shown
        // instead.
        app.packageManager.setInstallerPackageName(app.packageName, "org.fdroid.fdroid")
        repeat(2) {
            activity.binding.navView.menu.performIdentifierAction(R.id.nav_update, 0)
            waitFor { !activity.updateDialog.isShowing }
        }
        assertEquals(app.getString(R.string.fdroid_update_hint), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSettingsItemOpensTheSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = start()
        activity.binding.navView.menu.performIdentifierAction(R.id.nav_settings, 0)
        // The started intent must name ActivitySettings as its component.
        assertEquals(ActivitySettings::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
