package com.alpha;

public class NativeHelper {
    public static int key = 682;

    public static int code() {
        return 0x1c4 ^ key;
    }
}
