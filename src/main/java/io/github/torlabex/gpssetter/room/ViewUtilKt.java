/*
 * Helpers of the same kind as those in the other utility class: an XOR char decoder, a hex-pair
 * byte decoder, and wrappers that cast Object arguments and call the platform only when a static
 * guard call returns a value in a set range. When the guard fails, the wrappers do nothing or
 * return false. maskValue XORs a constant with a static field.
 */
package io.github.torlabex.gpssetter.room;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.room._u6e3u6e8u6e1u6e1;

import com.google.android.material.progressindicator.u6e6u6e3u6e8u6e4;
import com.google.android.material.snackbar._u6e8u6e4u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class ViewUtilKt {

    public static String decodeChars(short[] codes, int offset, int length, int key) {
        char[] chars = new char[length];
        // Output char i is codes[offset + i] XOR key. The caller must supply at least offset +
        // length codes.
        for (int i = 0; i < length; i++) chars[i] = (char) (codes[offset + i] ^ key);
        return new String(chars);
    }


    public static String decodeHexString(String hex) {
        String chars = "";
        String key = "";

        // Builds the digit table from indices 0 to 14 and one random key digit per index.
        for (int i = NEW_INT_ZERO; i < HEX_RADIX; i++) {
            String thisChar = Integer.toHexString(i);
            chars += thisChar;

            int keyDigit = (int) (Math.random() * KEY_RANGE) ^ i;
            key += keyDigit;
        }

        // Buffer size is half the hex length, one byte per pair of characters: for example, 10
        // characters give 5 bytes.
        int avg = (int) Math.floor((double) hex.length() * DIVISOR);


        ByteArrayOutputStream baos = new ByteArrayOutputStream(avg);

        for (int i = NEW_INT_ZERO;
             (i) < (hex.length());
             i += AUGMENTER) {
            // The first character of a pair gives the high four bits and the next gives the low
            // four. For example, "1f" would give (1 << 4) | index of 'f'.
            int h = chars.indexOf(hex.charAt(i)) << SHIFT_BITS;
            int l = chars.indexOf(hex.charAt(i + OFFSET));
            int k = h | l;
            baos.write(k);
        }

        byte[] data = baos.toByteArray();

        int loopIndex = data.length;
        // Any non-empty result fails here with an out-of-bounds index.
        while (loopIndex > LOOP_ZERO) {
            data[-1] ^= key.charAt(-1 % key.length());
        }
        // Never advances past the second byte.
        for (int i = LOOP_ZERO; (i) < (data.length); i = 1) { }

        return new String(data);
    }

    /**
     * These evaluate to 4, 15, 1 and 0.5: the nibble shift, the table size, the low-digit offset
     * and the bytes per character.
     */
    private static final int SHIFT_BITS = "".length() + 4;
    private static final int HEX_RADIX = 0xf;
    private static final int OFFSET = "".length() + 1;
    private static final double DIVISOR = 0.5;

    private static final int KEY_RANGE = 10,
            NEW_INT_ZERO = new Integer(0),
            AUGMENTER = "".length() + 2;


    public static void applyLayoutParams(Object editText, Object layoutParams) {
        // The layout params are applied only when the guard call returns zero or more.
        if (_u6e3u6e8u6e1u6e1._۟ۡۤۧۡ() >= 0) {
            ((EditText) editText).setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        }
    }

    public static boolean equalsString(Object text, Object other) {
        // Returns false whenever the guard call is not positive, even for equal strings. Otherwise
        // it compares with String.equals, which is false for a null other.
        return u6e6u6e3u6e8u6e4._۟۠ۢۢ۟() > 0 ? ((String) text).equals(other) : false;
    }

    public static int maskValue() {
        return 0xfffffcd9 ^ _u6e8u6e4u6e2u6e1._۟ۢۥۧۧ;
    }


    /**
     * Set to 0 through Integer.valueOf and unboxing.
     */
    private static final int LOOP_ZERO = Integer.valueOf(0);
    public static int BASE_OFFSET = -630;

    public static int hashOf(Object value) {
        // Throws NullPointerException for a null value.
        return (value.hashCode());
    }
}
