package com.google.android.material.snackbar;

public class _u6e8u6e4u6e2u6e1 {
    public static int _۟ۢۥۧۧ = 695;
}
