/*
 * Static helpers shared by the ui classes. decodeChars turns a slice of a short table into a
 * String by XOR-ing each entry with a key, as MapActivity's static block does to build its
 * property names. decodeString reads a hex string two digits per byte and XORs the bytes with a
 * string of random digits. fragmentOf reads a MapActivity's map fragment, but only when a static
 * check in another class returns a negative value.
 */
package io.github.torlabex.gpssetter.ui;

import android.support.v4.graphics.drawable.u6e5u6e7u6e4u6e4;

import androidx.preference._u6e1u6e0u6e7u6e6;

import java.io.ByteArrayOutputStream;

import unnamed.MapContainer;

public class ActivityUtils {
    public static int seedA = 955;
    /**
     * Reads length entries from offset and XORs each with key, keeping the low 16 bits as a char;
     * a slice past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] arr, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) out[i] = (char) (arr[offset + i] ^ key);
        return new String(out);
    }

    public static int hashOf(Object arg) { return arg.hashCode(); }

    public static int maskValue() { return 0xffffff40 ^ _u6e1u6e0u6e7u6e6.ۥۤۢۥ; }
    public static MapContainer fragmentOf(Object arg) {
        // Any result of zero or more gives null; otherwise arg must be a MapActivity or the cast
        // throws ClassCastException.
        if (u6e5u6e7u6e4u6e4._۟ۧۢۤۧ() >= 0) return null;
        return ((MapActivity) arg).mapFragment;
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
        // Each character pair becomes one byte: the first character's index in key is the high
        // nibble and the second's the low, so "1a" gives 0x1a; an odd length throws at charAt(i +
        // 1).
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
