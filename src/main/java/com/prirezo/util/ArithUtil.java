package com.prirezo.util;

/**
 * Decimal arithmetic of the promotion calculator; see {@link PriceCalculator}.
 */
public final class ArithUtil {

    private ArithUtil() {
    }

    public static double add(double a, double b) {
        return PriceCalculator.add(a, b);
    }

    public static double sub(double a, double b) {
        return PriceCalculator.subtract(a, b);
    }

    /** Rounded half up to the given number of decimals. */
    public static double round(double value, int scale) {
        return PriceCalculator.roundTo(value, scale);
    }
}
