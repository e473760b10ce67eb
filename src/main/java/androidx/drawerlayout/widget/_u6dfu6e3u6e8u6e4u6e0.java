package androidx.drawerlayout.widget;

public class _u6dfu6e3u6e8u6e4u6e0 {
    public static int key = 346;

    public static int _۟ۤۨۨ۟() {
        return 0x15c ^ key;
    }
}
