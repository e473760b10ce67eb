package com.google.android.material.snackbar;

public class _u6dfu6e1u6e7u6e4u6e8 {
    public static int key = 188;

    public static int ۦ۠۟ۢ() {
        return 0xffffff78 ^ key;
    }
}
