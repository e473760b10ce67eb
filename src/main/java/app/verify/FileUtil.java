package app.verify;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class FileUtil {
	public static String decode(String fileName) {
		return URLDecoder.decode(fileName, StandardCharsets.UTF_8);
	}

	public static String transform(String value) {
		return new StringBuilder(value).reverse().toString();
	}

	public static Boolean box(boolean value) {
		return Boolean.valueOf(value);
	}

	public static byte[] toBytes(String value) {
		return value.getBytes(StandardCharsets.UTF_8);
	}

	public static File normalizeFile(File file) {
		return file.toPath().normalize().toFile();
	}
}
