package io.github.torlabex.gpssetter.utils;

public class ResourceFlags {
    public static int key = 571;

    public static int level() {
        return 0xfffffe91 ^ key;
    }
}
