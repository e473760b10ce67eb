package com.google.android.material.bottomsheet;

public class _u6e4u6e6u6e2 {
    public static int key = 415;

    public static int _ۧۥۦۤ() {
        return 0x33d ^ key;
    }
}
