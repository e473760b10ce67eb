package com.google.android.material.button;

public class _u6dfu6dfu6e3u6e2u6df {
    public static int key = 431;

    public static int _ۣ۟ۤۨۨ() {
        return 0x19a ^ key;
    }
}
