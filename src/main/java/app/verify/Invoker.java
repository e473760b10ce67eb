package app.verify;

import android.content.Context;

import java.lang.reflect.Constructor;

public class Invoker {
	public static Object contextValue(Context ctx) {
		return ctx.getPackageName();
	}

	public static String describe(Object value) {
		return String.valueOf(value);
	}

	public static Integer boxInt(int value) {
		return Integer.valueOf(value);
	}

	public static String builderText(StringBuilder sb) {
		return sb.toString();
	}

	public static boolean matches(String actual, Object expected) {
		return actual.equals(expected);
	}

	public static Object newInstance(Constructor ctor, Object[] args) {
		try {
			return ctor.newInstance(args);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
