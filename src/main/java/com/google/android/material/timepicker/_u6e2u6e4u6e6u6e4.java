package com.google.android.material.timepicker;

public class _u6e2u6e4u6e6u6e4 {
    public static int key = 506;

    public static int _ۣ۟ۢ۠ۤ() {
        return 0x132 ^ key;
    }
}
