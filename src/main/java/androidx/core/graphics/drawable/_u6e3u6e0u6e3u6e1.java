package androidx.core.graphics.drawable;

public class _u6e3u6e0u6e3u6e1 {
    public static int key = 670;

    public static int _۟ۦۤۢۥ() {
        return 0x188 ^ key;
    }
}
