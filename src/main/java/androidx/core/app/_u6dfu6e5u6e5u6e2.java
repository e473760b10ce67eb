package androidx.core.app;

public class _u6dfu6e5u6e5u6e2 {
    public static int key = 160;

    public static int _ۣ۟ۡۡ۠() {
        return 0x343 ^ key;
    }
}
