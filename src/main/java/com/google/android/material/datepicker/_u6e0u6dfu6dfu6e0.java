package com.google.android.material.datepicker;

public class _u6e0u6dfu6dfu6e0 {
    public static int _ۧۡۧ۠ = 690;
}
