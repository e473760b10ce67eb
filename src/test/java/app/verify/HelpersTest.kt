/*
 * Robolectric checks of small helper methods. Each wrapper must return what the call it forwards
 * to returns. decodeChars must xor a slice of short codes back into text and refuse a slice that
 * runs past the array. The verification helpers must derive their answers from the application
 * context.
 */
package app.verify

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.Base64
import androidx.activity.SessionHolder
import androidx.savedstate.ViewHelper
import androidx.startup.StartupUtils
import androidx.versionedparcelable.ScrollHelper
import androidx.versionedparcelable.TextHelper
import io.github.torlabex.gpssetter.SystemUtilKt
import io.github.torlabex.gpssetter.room.ViewUtilKt
import io.github.torlabex.gpssetter.ui.ActivityUtils
import io.github.torlabex.gpssetter.ui.ConstantsUtils
import io.github.torlabex.gpssetter.ui.WindowUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.EmptyToken
import unnamed.Node
import unnamed.NodeHolder
import unnamed.Session

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun theGatedWrappersDoTheirCalls() {
        // In 0xFF336699 red sits in bits 16 to 23, so the red channel is 0x33.
        assertEquals(0x33, GraphicsUtil.redOf(0xFF336699.toInt()))
        val mode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        assertSame(mode, GraphicsUtil.setXfermode(Paint(), mode))
        assertEquals(Shader.TileMode.CLAMP, TextHelper.getTileMode())
        assertTrue(ViewUtilKt.equalsString("gps", "gps"))
        assertTrue(StartupUtils.hasNextValue(listOf(1).iterator()))
        assertSame(EmptyToken.INSTANCE, ConstantsUtils.emptyToken())
        val node = Node()
        assertSame(node, ScrollHelper.toNode(NodeHolder(node)))
        val session = Session()
        assertSame(session, ViewHelper.getSession(SessionHolder(session)))
        assertEquals(String::class.java, SystemUtilKt.classOf(String::class))
        // The call reaches a lateinit property that nothing has set in a test run, hence
        // UninitializedPropertyAccessException.
        assertThrows(UninitializedPropertyAccessException::class.java) { WindowUtils.reportIfEnabled("map") }
    }

    @Test
    fun decodeCharsXorsASliceAndRefusesOneOutOfRange() {
        // Each character of "map" is xored with the key, so xoring again with the same key gives
        // the characters back.
        val codes = "map".map { (it.code xor 0x155).toShort() }.toShortArray()
        // Offset 1 and length 2 pick the codes at indexes 1 and 2, which are "a" and "p".
        assertEquals("ap", ActivityUtils.decodeChars(codes, 1, 2, 0x155))
        // Offset 2 with length 2 needs index 3 of a three-element array, so the call throws
        // instead of returning a shorter string.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { ActivityUtils.decodeChars(codes, 2, 2, 0x155) }
    }

    @Test
    fun verifyComputesItsChecksFromTheContext() {
        val app = RuntimeEnvironment.getApplication()
        // The value taken from the context must describe itself as the application's package name.
        assertEquals("com.alfa.fakegps", Invoker.describe(Invoker.contextValue(app)))
        // Its last check asks for an attached debugger, which a test run has not.
        assertFalse(PackageVerifier.debuggerAttached(app))
        assertFalse(PackageVerifier.verify(app))
    }

    @Test
    fun theForwardingCallsReachThePlatform() {
        assertArrayEquals("gps".toByteArray(), PackageVerifier.decodeBase64("Z3Bz", Base64.DEFAULT))
        val digest = PackageVerifier.getDigest("MD5").digest("abc".toByteArray())
        // This is the well-known MD5 of "abc"; toHex must give two lowercase hex digits per byte,
        // 32 characters for 16 bytes.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", PackageVerifier.toHex(digest))
        // Only the sign is checked: "a" must order before "b".
        assertTrue(PackageVerifier.compareStrings("a", "b") < 0)
    }
}
