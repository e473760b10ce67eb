package com.google.android.material.internal;

public class _u6dfu6e7u6e1u6e2u6e2 {
    public static int key = 745;

    public static int _۟۟۠ۤۧ() {
        return 0xfffffc7e ^ key;
    }
}
