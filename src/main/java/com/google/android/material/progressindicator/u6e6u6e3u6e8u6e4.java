package com.google.android.material.progressindicator;

public class u6e6u6e3u6e8u6e4 {
    public static int key = 660;

    public static int _۟۠ۢۢ۟() {
        return 0x3d9 ^ key;
    }
}
