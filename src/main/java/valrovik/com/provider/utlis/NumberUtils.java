/*
 * Each value becomes a BigDecimal through its toString, so decimal digits stay exact: add(0.1,
 * 0.2) returns 0.3, not 0.30000000000000004.
 */
package valrovik.com.provider.utlis;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for prices.
 */
public class NumberUtils {
    private static final int DIV_SCALE = 10;

    public static double add(Number v1, Number v2) {
        return toDecimal(v1).add(toDecimal(v2)).doubleValue();
    }

    /**
     * v1 / v2, rounded half-up to 10 decimal places.
     */
    public static double div(Number v1, Number v2) {
        // A zero divisor throws ArithmeticException; div(1, 3) gives 0.3333333333.
        return toDecimal(v1).divide(toDecimal(v2), DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    private static BigDecimal toDecimal(Number value) {
        return new BigDecimal(value.toString());
    }
}
