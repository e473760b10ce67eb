package androidx.drawerlayout.widget;

public class u6e5u6e0u6e0 {
    public static int value;

    public static void _۟ۨ۠ۦ(int v) {
        value = v;
    }
}
