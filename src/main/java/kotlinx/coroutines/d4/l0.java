/*
 * Gives each TickerMode constant a small case number, 1 for FIXED_PERIOD and 2 for FIXED_DELAY, so
 * a switch over the mode can look it up by ordinal.
 */
package kotlinx.coroutines.d4;

public final class l0 {
    public static final int[] $SwitchMap$kotlinx$coroutines$d4$n0 = new int[kotlinx.coroutines.channels.TickerMode.values().length];

    static {
        $SwitchMap$kotlinx$coroutines$d4$n0[kotlinx.coroutines.channels.TickerMode.FIXED_PERIOD.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$d4$n0[kotlinx.coroutines.channels.TickerMode.FIXED_DELAY.ordinal()] = 2;
    }
}
