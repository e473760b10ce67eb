package com.google.android.gms.maps.model;

public class _u6e8u6dfu6e8u6e6 {
    public static int _۟ۡ۠۠ۧ = 205;
}
