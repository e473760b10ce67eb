/*
 * Static helpers in the same style as ActivityUtils. decodeChars XORs a slice of a short table
 * into a String, and decodeString turns hex pairs into bytes XORed with random digits. nextOrNull,
 * appendTo and emptyToken each act only when a static check in another class passes, and otherwise
 * return null.
 */
package io.github.torlabex.gpssetter.ui;

import android.window._u6e3u6e0u6df;

import com.google.android.gms.common.api._u6e3u6e2u6e8u6df;
import com.google.android.gms.maps.model._u6e4u6e7u6e7u6e0;
import com.google.android.material.datepicker._u6dfu6e1u6e3u6e0u6e8;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

import unnamed.EmptyToken;
import unnamed.Token;

public class ConstantsUtils {
    public static int seedA = 159;
    public static String decodeChars(short[] arr, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) out[i] = (char) (arr[offset + i] ^ key);
        return new String(out);
    }

    public static int maskValue() { return 0x17c ^ _u6e3u6e0u6df._ۧۧۥۦ; }
    /**
     * Advances arg as an Iterator when the check returns zero or more; an argument that is not an
     * Iterator throws ClassCastException.
     */
    public static Object nextOrNull(Object arg) {
        return _u6e3u6e2u6e8u6df._۟ۢۢۧ۟() >= 0 ? ((Iterator) arg).next() : null;
    }

    public static int hashOf(Object arg) { return arg.hashCode(); }
    public static StringBuffer appendTo(Object arg, Object arg2) {
        // This check must be strictly positive, unlike the zero-or-more tests of its neighbours; a
        // null return means nothing was appended.
        return _u6dfu6e1u6e3u6e0u6e8._ۨۥۣۨ() > 0 ? ((StringBuffer) arg).append((String) arg2) : null;
    }

    public static Token emptyToken() {
        // Returns the shared EmptyToken instance rather than a new object.
        return _u6e4u6e7u6e7u6e0._ۣۣ۟ۡۡ() >= 0 ? EmptyToken.INSTANCE : null;
    }

    public static String decodeString(final String encoded) {
        int index = 0;
        String key = "";
        String iv = "";
        for (int i = 0; i < 15; i++) {
            key = key + Integer.toHexString(i);
            // key becomes the hex digits 0 through e; each iv number is a random digit 0 to 9
            // XORed with i, so it has one or two digits, and iv's length varies from call to call.
            iv += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Reads hex pairs the same way as ActivityUtils.decodeString; for example "0c" becomes
        // byte 12.
        for (int i = 0; i < encoded.length(); i += 2) {
            baos.write((key.indexOf(encoded.charAt(i)) << 4) | key.indexOf(encoded.charAt(i + 1)));
        }
        byte[] data = baos.toByteArray();
        int dataLen = data.length;
        int ivLen = iv.length();
        for (int i = 0; i < dataLen; i++) {
            data[i] = (byte) (data[i] ^ iv.charAt(i % ivLen));
        }

        // never ends once more than one byte was decoded
        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }
}
