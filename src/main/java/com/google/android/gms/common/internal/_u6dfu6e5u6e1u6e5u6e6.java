package com.google.android.gms.common.internal;

public class _u6dfu6e5u6e1u6e5u6e6 {
    public static int key = 664;

    public static int _ۣۢ۠۟() {
        return 0xffffff65 ^ key;
    }
}
