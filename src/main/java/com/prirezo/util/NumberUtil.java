/*
 * Integer helpers for rounding down to multiples and wrapping indexes; a zero divisor throws
 * ArithmeticException.
 */
package com.prirezo.util;

public class NumberUtil {
    public static final int DEFAULT_DURATION_MS = 500;

    /**
     * For positive n this is the largest multiple of n up to 250, so n=100 gives 200.
     */
    public static int floorTo250(int n) {
        return 250 - 250 % n;
    }

    public static int halfFloorToMultiple(int base, int value) {
        int half = value / 2;
        return half - half % base;
    }

    public static int positiveMod(int value, int n) {
        // Non-negative only for value >= -n: value=-1, n=5 gives 4.
        return (value + n) % n;
    }
}
