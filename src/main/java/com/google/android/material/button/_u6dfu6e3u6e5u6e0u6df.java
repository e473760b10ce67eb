package com.google.android.material.button;

public class _u6dfu6e3u6e5u6e0u6df {
    public static int key = 528;

    public static int ۦۧۨ() {
        return 0x147 ^ key;
    }
}
