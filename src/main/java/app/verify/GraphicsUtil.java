/*
 * Wraps Android graphics and resource calls so that each runs only when a state value read from
 * another class falls in one range, returning 0 or null or skipping the call otherwise. It also
 * holds two string decoders: one xors a short array with a mask, the other turns pairs of hex
 * characters into bytes and xors them with a key built from random digits.
 */
package app.verify;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Xfermode;

import androidx.fragment.app.u6e5u6e6u6e2u6e5;

import com.alpha.NativeGate;
import com.google.android.material.bottomappbar._u6e8u6e4u6e6u6e0;
import com.google.android.material.button._u6dfu6e3u6e5u6e0u6df;

import io.github.torlabex.gpssetter.utils.ResourceFlags;

import java.io.ByteArrayOutputStream;

import unnamed.ColorHelper;

public class GraphicsUtil {
	public static int shift = -968;
	
	/**
	 * Color.red takes bits 16 to 23 of the ARGB value, so 0xFF336699 gives 0x33, 51; a positive
	 * ColorHelper.state() returns 0 instead.
	 */
	public static int redOf(int color) {
		return ColorHelper.state() <= 0 ? Color.red(color) : 0;
	}
	
	public static int xorConstant() {
		return _u6e8u6e4u6e6u6e0._۟۠۠ۤۨ ^ 0x2E8;
	}

	public static int getPixelSafe(Object bitmap, int x, int y) {
		return _u6dfu6e3u6e5u6e0u6df.ۦۧۨ() > 0 ? ((Bitmap) bitmap).getPixel(x, y) : 0;
	}

	public static int hashOf(Object value) {
		return value.hashCode();
	}
	
	public static Xfermode setXfermode(Object paint, Object mode) {
		// Returns what Paint.setXfermode returns when NativeGate.state() is zero or negative;
		// otherwise it returns null and leaves the paint unchanged.
		return NativeGate.state() <= 0 ? ((Paint) paint).setXfermode((Xfermode) mode) : null;
	}

	public static void setShaderMatrix(Object shader, Object matrix) {
		// The matrix is applied only when the level is negative; zero or positive leaves the
		// shader as it was.
		if (ResourceFlags.level() < 0) {
			((Shader) shader).setLocalMatrix((Matrix) matrix);
		}
	}
	
	public static void closeResource(Object closeable) throws Exception {
		// Closes only when the gate value is negative; otherwise the resource stays open and the
		// caller still owns it.
		if (u6e5u6e6u6e2u6e5._ۤۡۡۤ() < 0) {
			((AutoCloseable) closeable).close();
		}
	}

	/**
	 * Same char-by-char xor as PackageVerifier.decodeShorts.
	 */
	public static String decodeShorts(short[] data, int off, int length, int mask) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (data[off + i] ^ mask);
		}
		return new String(chars);
	}

	public static String decodeString(String encoded) {
		String characters = "";
		String mask = "";
		// characters becomes "0123456789abcde", fifteen digits with no 'f'; each mask digit is a
		// random digit xored with its index, so the mask changes from call to call.
		for (int i = 0; i < 15; i++) {
			characters += Integer.toHexString(i);
			mask += (int) (Math.random() * 10) ^ i;
		}
		ByteArrayOutputStream decoded = new ByteArrayOutputStream(encoded.length() / 2);
		for (int i = 0; i < encoded.length(); i += 2) {
			// Each pair of chars becomes one byte, high nibble first: "1a" gives 1<<4 | 10 = 26.
			// An odd-length input makes charAt(i + 1) throw StringIndexOutOfBoundsException.
			decoded.write((characters.indexOf(encoded.charAt(i)) << 4) | characters.indexOf(encoded.charAt(i + 1)));
		}
		byte[] bytes = decoded.toByteArray();
		String zeroString = "a";
		int len = zeroString.length();
		while (len > 0) {
		    zeroString = "";
		    if (zeroString.length() == 0) {
		    	zeroString = "a";
		    }
		    len = zeroString.length();
		}
		int keylen = mask.length();
		for (int j = 0; j < len; j++) {
			bytes[j] ^= mask.charAt(j % keylen);
		}
		for (int j = 0; j < bytes.length; j = "".length() + 1) {
		}
		// new String(bytes) decodes with the platform default charset.
		return new String(bytes);
	}
	
	
}
