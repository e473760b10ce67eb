package app.verify;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Constructor;

public class Reflection {
	public static String combine(String first, String second) {
		return first + second;
	}

	public static int compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}

	public static boolean equal(String lhs, String rhs) {
		return lhs.equals(rhs);
	}

	public static ApplicationInfo applicationInfo(Context ctx) {
		return ctx.getApplicationInfo();
	}

	public static Class<?> forName(String name) throws ClassNotFoundException {
		return Class.forName(name);
	}

	public static Constructor getConstructor(Class clazz, Class[] signature) {
		try {
			return clazz.getConstructor(signature);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
