package com.google.android.gms.common.api;

public class _u6e3u6e2u6e8u6df {
    public static int key = 396;

    public static int _۟ۢۢۧ۟() {
        return 0x2ad ^ key;
    }
}
