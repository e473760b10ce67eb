package com.google.android.material.bottomappbar;

public class _u6e8u6e4u6e6u6e0 {
    public static int _۟۠۠ۤۨ = 684;
}
