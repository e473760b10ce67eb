package com.alpha;

public class NativeGate {
    public static int key = 413;

    public static int state() {
        return 0xfffffd2e ^ key;
    }
}
