package com.google.android.gms.maps.model;

public class _u6dfu6e0u6e8u6e7u6e6 {
    public static int key = 696;

    public static int _۟ۦۨ۠ۨ() {
        return 0x13b ^ key;
    }
}
