package unnamed;

public class ColorHelper {
    public static int key = 349;

    public static int state() {
        return 0xfffffd74 ^ key;
    }
}
