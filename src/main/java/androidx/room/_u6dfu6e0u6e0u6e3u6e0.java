package androidx.room;

public class _u6dfu6e0u6e0u6e3u6e0 {
    public static int key = 174;

    public static int _ۣ۟ۧۥ۟() {
        return 0x324 ^ key;
    }
}
