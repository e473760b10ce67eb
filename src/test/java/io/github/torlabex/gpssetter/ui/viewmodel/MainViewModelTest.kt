/*
 * Robolectric checks of MainViewModel built over the real database's favourite DAO. A failing
 * address lookup must emit null. An update must be skipped for an F-Droid install and otherwise be
 * downloaded into the cache, with rising progress and a file-provider Uri. Two saved favourites
 * must get two different row ids.
 */
package io.github.torlabex.gpssetter.ui.viewmodel

import androidx.preference.PreferenceManager
import com.google.android.gms.maps.model.LatLng
import com.sun.net.httpserver.HttpServer
import io.github.torlabex.gpssetter.App
import io.github.torlabex.gpssetter.TestGeocoder
import io.github.torlabex.gpssetter.room.AppDatabase
import io.github.torlabex.gpssetter.waitFor
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Favorite
import unnamed.FavoriteRepository
import unnamed.ResponsePostCoroutine
import unnamed.UpdateState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class MainViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val viewModel = MainViewModel(FavoriteRepository((app.generatedComponent() as AppDatabase).favoriteDao()))

    @Test
    fun theAddressIsNullWhenTheLookupFails() {
        // A set error makes the geocoder call onError; it is cleared afterwards because the field
        // is shared with later tests.
        TestGeocoder.error = "offline"
        assertEquals(listOf(null), runBlocking { viewModel.getAddress(app, LatLng(1.0, 2.0)).toList() })
        TestGeocoder.error = null
    }

    @Test
    fun theUpdateIsLeftToFdroidOrDownloadedWithRisingProgress() {
        var requests = 0
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/app.apk") { exchange ->
            requests++
            exchange.sendResponseHeaders(200, 1 shl 20)
            exchange.responseBody.use { body -> repeat(256) { body.write(ByteArray(4096)); body.flush() } }
        }
        server.start()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("update_url", "http://127.0.0.1:${server.address.port}/app.apk").commit()
        // Synchronized, because under Unconfined the collector runs on whichever thread emits.
        val states = Collections.synchronizedList(mutableListOf<UpdateState>())
        // Unconfined starts collecting at once in the caller, so no state set by update() is
        // missed.
        val collecting = CoroutineScope(Dispatchers.Unconfined)
        collecting.launch { viewModel.downloadState.collect { states.add(it) } }

        app.packageManager.setInstallerPackageName(app.packageName, "org.fdroid.fdroid")
        viewModel.update(app)
        // Done is set before update returns, and no request reaches the server.
        assertEquals(UpdateState.Done, viewModel.downloadState.value)
        assertEquals(0, requests)

        // A null installer name clears the F-Droid one, so the next update downloads.
        app.packageManager.setInstallerPackageName(app.packageName, null)
        viewModel.update(app)
        waitFor { viewModel.downloadState.value is UpdateState.Ready }
        collecting.cancel()
        server.stop(0)
        val progress = states.filterIsInstance<UpdateState.Progress>().map { it.progress }
        assertTrue(progress.isNotEmpty())
        // Progress must never go down: the sorted list equals the list as collected.
        assertEquals(progress.sorted(), progress)
        val uri = (viewModel.downloadState.value as UpdateState.Ready).uri
        assertEquals("content://com.alfa.fakegps.fileprovider/update/update.apk", uri.toString())
        // The whole response, 1,048,576 bytes, is written to update.apk in cacheDir.
        assertEquals(1L shl 20, File(app.cacheDir, "update.apk").length())
    }

    @Test
    fun twoFavouritesGetTwoRowIds() {
        val ids = listOf("first", "second").map { name ->
            runBlocking { ResponsePostCoroutine(viewModel, Favorite(0, name, 1.0, 2.0)).invoke() }
            waitFor { viewModel.response.value != null }
            // Clearing _response after reading lets the next waitFor see the second result rather
            // than the first.
            viewModel.response.value.also { viewModel._response.value = null }
        }
        assertNotEquals(ids[0], ids[1])
    }
}
