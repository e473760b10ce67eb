package app.verify;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;

import java.io.File;
import java.lang.reflect.Constructor;
import java.security.MessageDigest;

/**
 * Static helpers that cast their Object arguments to concrete types and forward them to Invoker,
 * Reflection, Hashes, FileUtil, Debugging or Android's Base64, plus a verify routine that compares
 * string hashes against stored constants and queries the debugger state.
 */
public class PackageVerifier {

	public static boolean enabled;

	public static int offset = -80;
	
	// Passes only when all three hash checks hold and the context check reports true.
	public static boolean verify(Context ctx) {
		boolean result = false;
		// pkg is the text Invoker.describe builds from the value Invoker.contextValue reads off
		// the context, and all three hash checks below are derived from it.
		String pkg = Invoker.describe(Invoker.contextValue(ctx));

		int expectedFirst = Hashes.parseInt("1580049146");
		int pkgHash = hashOf(pkg);
		int keyHash = hashOf("\u0d5c\u07d0\u0a62\u0fef\u02c7\u0306\u0775");
		// The stored constant is compared with pkg's String hash xored with the hash of a second
		// string, so pkg's raw hash is not what this check matches.
		boolean first = expectedFirst == (pkgHash ^ keyHash);

		int expectedSecond = Hashes.parseInt("1851413394");
		// Hashes whatever Reflection.combine returns for pkg and a FileUtil.decode result.
		int secondHash = hashOf(Reflection.combine(pkg, FileUtil.decode("\u075c\u081c")));
		boolean second = expectedSecond == secondHash;

		int expectedThird = Hashes.parseInt("674807668");
		// FileUtil.transform is applied twice before hashing, so the constant must equal the hash
		// of the doubly transformed text.
		int thirdHash = hashOf(FileUtil.transform(FileUtil.transform(pkg)));
		boolean third = expectedThird == thirdHash;

		boolean debugger = debuggerAttached(ctx);

		// Every lookup above runs on each call, even when an earlier check has already failed,
		// because all four flags are computed before this test.
		if (first && second && third && debugger) {
			result = true;
		}

		return result;
	}
	
	public static Boolean boxBoolean(boolean value) {
		return FileUtil.box(value);
	}

	public static Integer boxInt(int value) {
		return Invoker.boxInt(value);
	}

	public static String builderToString(Object sb) {
		return Invoker.builderText((StringBuilder) sb);
	}

	public static int compareStrings(Object lhs, Object rhs) {
		return Reflection.compare((String) lhs, (String) rhs);
	}
	
	/**
	 * Only forwards to decodeBase64 with the same flags, so Base64.decode's
	 * IllegalArgumentException on malformed input reaches the caller unchanged.
	 */
	public static byte[] decodeBase64Safe(Object base64, int flags) {
		return decodeBase64((String) base64, flags);
	}
	
	public static byte[] decodeBase64(Object base64, int flags) {
		return Base64.decode((String) base64, flags);
	}

	public static char[] toChars(Object s) {
		return ((String) s).toCharArray();
	}

	public static byte[] toBytes(Object value) {
		return FileUtil.toBytes((String) value);
	}

	/**
	 * Each output char is the short at off+i xored with mask, so off+length must not exceed
	 * data.length; with mask 0x20, a stored 0x41 yields 0x61, 'a'.
	 */
	public static String decodeShorts(short[] data, int off, int length, int mask) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (data[off + i] ^ mask);
		}
		return new String(chars);
	}

	// Even positions are xored with a fixed key, odd positions with their own index.
	public static String unscramble(String value) {
		char[] chars = toChars(value);
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ 0x6ced);
			if (i + 1 < chars.length) {
				// The index advances inside the loop, so each pass handles one pair and an
				// odd-length string's last char gets only the fixed key; in "ab", 'b' (0x62) at
				// index 1 becomes 0x63, 'c'.
				i++;
				chars[i] = (char) (chars[i] ^ i);
			}
		}
		return new String(chars);
	}

	public static boolean alwaysTrue() {
		return true;
	}

	public static boolean equalsStrings(Object lhs, Object rhs) {
		return Reflection.equal((String) lhs, (String) rhs);
	}

	public static boolean sameStrings(Object lhs, Object rhs) {
		return Hashes.matches((String) lhs, (String) rhs);
	}

	public static boolean debuggerAttached(Object ctx) {
		return Debugging.isDebuggerAttached((Context) ctx);
	}

	public static ApplicationInfo appInfo(Object ctx) {
		return Reflection.applicationInfo((Context) ctx);
	}

	public static MessageDigest getDigest(Object algo) {
		return Hashes.getDigest((String) algo);
	}

	public static String toHex(Object data) {
		return Hashes.toHexStringRaw((byte[]) data);
	}

	/**
	 * Only casts and forwards to updateDigest; data keeps accumulating in the digest until the
	 * caller completes it.
	 */
	public static void applyDigest(Object digest, Object data) {
		updateDigest((MessageDigest) digest, (byte[]) data);
	}

	public static void updateDigest(Object digest, Object data) {
		((MessageDigest) digest).update((byte[]) data);
	}

	public static boolean matchesName(Object actual, Object expectedRef) {
		return Invoker.matches((String) actual, expectedRef);
	}

	public static File normalize(Object value) {
		return FileUtil.normalizeFile((File) value);
	}

	public static Class<?> loadClass(String name) throws ClassNotFoundException {
		return Reflection.forName(name);
	}

	public static Constructor findConstructor(Object clazz, Object signature) {
		return Reflection.getConstructor((Class) clazz, (Class[]) signature);
	}

	public static Object newInstance(Object ctor, Object args) {
		return Invoker.newInstance((Constructor) ctor, (Object[]) args);
	}
	
	/**
	 * Routes through Hashes.hashOf, unlike hashOf below, which casts to String first.
	 */
	public static int hashOfObject(Object o) {
		return Hashes.hashOf(o);
	}

	public static int hashCodeOf(Object o) {
		return Hashes.hashOf(o);
	}
	
	/**
	 * A non-String argument throws ClassCastException and null throws NullPointerException.
	 */
	public static int hashOf(Object s) {
		return ((String) s).hashCode();
	}

	public static int four() {
		return 4;
	}

}
