package com.google.android.gms.common.api.internal;

public class _u6dfu6e0u6e8u6e7u6e3 {
    public static int key = 196;

    public static int _۟ۢۧۦۦ() {
        return 0xfffffeec ^ key;
    }
}
