package kotlinx.coroutines.g4;

import i.h0;

@h0(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class b {
    // Indexed by ordinal, giving the five listed constants case numbers 1 to 5. A constant that is
    // not listed here maps to 0.
    public static final int[] $SwitchMap$kotlinx$coroutines$g4$a$c = new int[a.c.values().length];

    static {
        $SwitchMap$kotlinx$coroutines$g4$a$c[a.c.PARKING.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$g4$a$c[a.c.BLOCKING.ordinal()] = 2;
        $SwitchMap$kotlinx$coroutines$g4$a$c[a.c.CPU_ACQUIRED.ordinal()] = 3;
        $SwitchMap$kotlinx$coroutines$g4$a$c[a.c.RETIRING.ordinal()] = 4;
        $SwitchMap$kotlinx$coroutines$g4$a$c[a.c.TERMINATED.ordinal()] = 5;
    }
}
