/*
 * Small integer helpers, several built on tripling.
 */
package com.prirezo.util;

public class IntMath {

    private final static int FACTOR = 3;

    public static int modulo(int x, int y) {
        return x % y;
    }

    public static int identity(int x) {
        return x;
    }

    public static int triple(int x) {
        return FACTOR * x;
    }

    /**
     * 3x − x − 1 equals 2x − 1, e.g. 5 gives 9.
     */
    public static int doubleMinusOne(int x) {
        return triple(x) - x - 1;
    }

    public static int firstNonZero(int x, int y) {
        // x != 2 * x holds only for nonzero x, so x is returned unless it is 0.
        return x != 0 && x != 2 * x ? x : y;
    }

    /**
     * True when x is 0 or x ≥ 2y − 1; y = 5 needs x ≥ 9.
     */
    public static boolean isAboveLimit(int x, int y) {
        return x == 0 || x >= doubleMinusOne(y);
    }
}
