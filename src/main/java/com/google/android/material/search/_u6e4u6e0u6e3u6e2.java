package com.google.android.material.search;

public class _u6e4u6e0u6e3u6e2 {
    public static int key = 220;

    public static int _۠ۦۦۧ() {
        return 0x348 ^ key;
    }
}
