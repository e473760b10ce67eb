package com.google.android.material.datepicker;

public class _u6dfu6e1u6e3u6e0u6e8 {
    public static int key = 619;

    public static int _ۨۥۣۨ() {
        return 0x1db ^ key;
    }
}
