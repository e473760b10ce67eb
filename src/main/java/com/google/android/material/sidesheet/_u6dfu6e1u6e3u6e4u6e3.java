package com.google.android.material.sidesheet;

public class _u6dfu6e1u6e3u6e4u6e3 {
    public static int _ۢ۠ۢۢ = 138;
}
