package com.google.android.gms.maps.model;

public class _u6e4u6e7u6e7u6e0 {
    public static int key = 798;

    public static int _ۣۣ۟ۡۡ() {
        return 0x1b9 ^ key;
    }
}
