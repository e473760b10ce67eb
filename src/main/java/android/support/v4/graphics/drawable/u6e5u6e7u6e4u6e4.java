package android.support.v4.graphics.drawable;

public class u6e5u6e7u6e4u6e4 {
    public static int key = 481;

    public static int _۟ۧۢۤۧ() {
        return 0xfffffcc7 ^ key;
    }
}
