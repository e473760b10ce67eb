package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void requireParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void report(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
