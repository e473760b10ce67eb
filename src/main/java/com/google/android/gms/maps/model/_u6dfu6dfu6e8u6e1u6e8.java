package com.google.android.gms.maps.model;

public class _u6dfu6dfu6e8u6e1u6e8 {
    public static int key = 504;

    public static int _ۣۡۡۥ() {
        return 0xfffffc62 ^ key;
    }
}
