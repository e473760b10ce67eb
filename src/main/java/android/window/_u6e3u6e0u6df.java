package android.window;

public class _u6e3u6e0u6df {
    public static int _ۧۧۥۦ = 326;

    public static int _۟۟۟۟ۨ() {
        return 0xfffffc5f ^ _ۧۧۥۦ;
    }
}
