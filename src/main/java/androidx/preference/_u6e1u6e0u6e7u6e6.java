package androidx.preference;

public class _u6e1u6e0u6e7u6e6 {
    public static int ۥۤۢۥ = 699;
}
