/*
 * Offers static entry points into SystemPropsKt for the available processor count and for named
 * system properties read as int, long, String or boolean values. Callers pass the defaults and the
 * min and max bounds, and these go through as given.
 */
package kotlinx.coroutines.internal;

public final class f0 {
    // Each method here only forwards its arguments unchanged to SystemPropsKt and returns that result
    // as is.
    public static final int a() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

    public static final int b(@org.jetbrains.annotations.NotNull String name, int defaultValue, int minValue, int maxValue) {
        return SystemPropsKt.systemProp(name, defaultValue, minValue, maxValue);
    }

    public static final long c(@org.jetbrains.annotations.NotNull String name, long defaultValue, long minValue, long maxValue) {
        return SystemPropsKt.systemProp(name, defaultValue, minValue, maxValue);
    }

    @org.jetbrains.annotations.Nullable
    public static final String d(@org.jetbrains.annotations.NotNull String name) {
        return SystemPropsKt.systemProp(name);
    }

    public static final boolean e(@org.jetbrains.annotations.NotNull String name, boolean defaultValue) {
        return SystemPropsKt.systemProp(name, defaultValue);
    }

    /**
     * This follows Kotlin's default-argument convention: set bits in mask mark which parameters
     * use their declared defaults instead of the passed values, and marker is the convention's
     * placeholder.
     */
    public static int f(String name, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        return SystemPropsKt.systemProp$default(name, defaultValue, minValue, maxValue, mask, marker);
    }

    /**
     * This is the long variant of the same mask-and-marker default-argument call.
     */
    public static long g(String name, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        return SystemPropsKt.systemProp$default(name, defaultValue, minValue, maxValue, mask, marker);
    }
}
