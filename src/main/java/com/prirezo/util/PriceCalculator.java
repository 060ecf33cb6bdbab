package com.prirezo.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price arithmetic done in decimal, so sums like 0.1 + 0.2 give 0.3; rounding is half up.
 * Conversions multiply a yen amount by the exchange rate and a ratio and keep two decimals.
 */
public final class PriceCalculator {

    private PriceCalculator() {
    }

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /** The product rounded half up to the given number of decimals. */
    public static double multiply(double a, double b, int scale) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b))
                .setScale(Math.max(scale, 0), RoundingMode.HALF_UP).doubleValue();
    }

    public static double multiplyToScale(double a, double b, int scale) {
        return multiply(a, b, scale);
    }

    public static double roundTo(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(Math.max(scale, 0), RoundingMode.HALF_UP).doubleValue();
    }

    /** amount × rate × ratio, rounded half up to two decimals; a null amount counts as 0. */
    public static double convertPrice(Number amount, double rate, double ratio) {
        BigDecimal value = amount == null ? BigDecimal.ZERO : new BigDecimal(amount.toString());
        return value.multiply(BigDecimal.valueOf(rate)).multiply(BigDecimal.valueOf(ratio))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double calculatePrice(Number amount, double rate, double ratio) {
        return convertPrice(amount, rate, ratio);
    }

    public static double convertRmb(Number jpy, double rate, double ratio) {
        return convertPrice(jpy, rate, ratio);
    }
}
