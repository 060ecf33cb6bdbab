package kotlinx.coroutines.d4;

@i.h0(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class l0 {
    // Indexed by ordinal. Each listed constant gets a 1-based case number, and any other constant
    // keeps 0.
    public static final int[] $SwitchMap$kotlinx$coroutines$d4$n0 = new int[n0.values().length];

    static {
        $SwitchMap$kotlinx$coroutines$d4$n0[n0.FIXED_PERIOD.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$d4$n0[n0.FIXED_DELAY.ordinal()] = 2;
    }
}
