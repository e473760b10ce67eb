package com.google.android.material.theme;

public class u6e6u6e4u6e1u6e2 {
    public static int _ۣ۟ۢ۠۟ = 164;
}
