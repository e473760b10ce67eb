package androidx.fragment.app;

public class u6e5u6e6u6e2u6e5 {
    public static int key = 754;

    public static int _ۤۡۡۤ() {
        return 0xfffffd80 ^ key;
    }
}
