package unnamed;

public final class StringOps {
    public static boolean contains(String value, String part) {
        return value.contains(part);
    }

    public static String replace(String value, String target, String replacement) {
        return value.replace(target, replacement);
    }
}
