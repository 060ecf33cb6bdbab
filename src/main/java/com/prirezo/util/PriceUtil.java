package com.prirezo.util;

/**
 * Price conversion of the digital product page; see {@link PriceCalculator#convertPrice}.
 */
public final class PriceUtil {

    private PriceUtil() {
    }

    public static double exchange(Number amount, double rate, double ratio) {
        return PriceCalculator.convertPrice(amount, rate, ratio);
    }
}
