package androidx.room;

public class _u6dfu6e5u6e8u6e1u6e1 {
    public static int key = 226;

    public static int _ۣ۟ۧ۠ۥ() {
        return 0xfffffdc9 ^ key;
    }
}
