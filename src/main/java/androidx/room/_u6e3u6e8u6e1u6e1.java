package androidx.room;

public class _u6e3u6e8u6e1u6e1 {
    public static int key = 247;

    public static int _۟ۡۤۧۡ() {
        return 0x329 ^ key;
    }
}
