package kotlinx.coroutines.internal;

@i.h0(bv = {1, 0, 3}, d1 = {"kotlinx/coroutines/internal/g0", "kotlinx/coroutines/internal/h0"}, d2 = {}, k = 4, mv = {1,
        4, 0})
public final class f0 {
    // Each method here only forwards its arguments unchanged to g0 or h0 and returns that result
    // as is.
    public static final int a() {
        return g0.a();
    }

    public static final int b(@k.b.a.d String name, int defaultValue, int minValue, int maxValue) {
        return h0.a(name, defaultValue, minValue, maxValue);
    }

    public static final long c(@k.b.a.d String name, long defaultValue, long minValue, long maxValue) {
        return h0.b(name, defaultValue, minValue, maxValue);
    }

    @k.b.a.e_2
    public static final String d(@k.b.a.d String name) {
        return g0.b(name);
    }

    public static final boolean e(@k.b.a.d String name, boolean defaultValue) {
        return h0.c(name, defaultValue);
    }

    // f and g also pass mask and marker through exactly as given.
    public static int f(String name, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        return h0.d(name, defaultValue, minValue, maxValue, mask, marker);
    }

    public static long g(String name, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        return h0.e(name, defaultValue, minValue, maxValue, mask, marker);
    }
}
