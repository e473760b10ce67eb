/*
 * Static helpers in the same style as ActivityUtils: decodeChars, decodeString, dimWindow and
 * reportIfEnabled. MapActivity calls reportIfEnabled from getOverlay and getMapController when
 * those fields are still null. It then throws Kotlin's UninitializedPropertyAccessException naming
 * the field, unless a static check returns a negative value, in which case it simply returns.
 */
package io.github.torlabex.gpssetter.ui;

import android.view.Window;

import androidx.core.graphics.drawable._u6e3u6e0u6e3u6e1;

import com.alpha.NativeGate;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SeedConstants;

public class WindowUtils {
    public static int seedB = 245;
    public static String decodeChars(short[] arr, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) out[i] = (char) (arr[offset + i] ^ key);
        return new String(out);
    }

    public static void dimWindow(Object arg, float f) {
        // The window stays unchanged when NativeGate.state() returns zero or more; only a negative
        // state reaches setDimAmount, which takes 0 for no dimming up to 1 for fully dark.
        if (NativeGate.state() >= 0) return;
        ((Window) arg).setDimAmount(f);
    }

    public static int hashOf(Object arg) { return arg.hashCode(); }
    public static int maskValue() { return 0x1ef ^ SeedConstants.seed; }
    public static void reportIfEnabled(Object arg) {
        if (_u6e3u6e0u6e3u6e1._۟ۦۤۢۥ() < 0) return;
        // The message carries the property name passed in, for example "mapController"; when the
        // check returns early, the caller goes on and returns its null field.
        Intrinsics.throwUninitializedPropertyAccessException((String) arg);
    }

    public static String decodeString(final String encoded) {
        int index = 0;
        String key = "";
        String iv = "";
        for (int i = 0; i < 15; i++) {
            key = key + Integer.toHexString(i);
            iv += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Reads hex pairs the same way as ActivityUtils.decodeString; for example "ff" has no
            // match for f in key, so it yields index -1 for both digits and writes 0xff.
            baos.write((key.indexOf(encoded.charAt(i)) << 4) | key.indexOf(encoded.charAt(i + 1)));
        }
        byte[] data = baos.toByteArray();

        // this loop never exits
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int dataLen = marker.length();
        int ivLen = iv.length();
        for (int i = 0; i < dataLen; i++) {
            data[i] = (byte) (data[i] ^ iv.charAt(i % ivLen));
        }

        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }
}
