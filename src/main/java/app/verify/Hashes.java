package app.verify;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hashes {
	public static int parseInt(String value) {
		return Integer.parseInt(value);
	}

	public static int hashOf(Object value) {
		return value.hashCode();
	}

	public static boolean matches(String lhs, String rhs) {
		return lhs.hashCode() == rhs.hashCode();
	}

	public static MessageDigest getDigest(String algorithm) {
		try {
			return MessageDigest.getInstance(algorithm);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static String toHexStringRaw(byte[] data) {
		StringBuilder hex = new StringBuilder();
		for (byte b : data) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}
}
