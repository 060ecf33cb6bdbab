/*
 * Holds a lookup table from each CoroutineScheduler.WorkerState ordinal to a case number from 1 to
 * 5. The static initializer fills it once, in declaration order, so a switch over a worker's state
 * can branch on an int.
 */
package kotlinx.coroutines.g4;


public final class b {
    /**
     * The array is sized by the number of WorkerState constants, so any constant the static block
     * does not set keeps the default 0.
     */
    public static final int[] $SwitchMap$kotlinx$coroutines$g4$a$c = new int[kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState.values().length];

    static {
        $SwitchMap$kotlinx$coroutines$g4$a$c[kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$g4$a$c[kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        $SwitchMap$kotlinx$coroutines$g4$a$c[kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        $SwitchMap$kotlinx$coroutines$g4$a$c[kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState.RETIRING.ordinal()] = 4;
        $SwitchMap$kotlinx$coroutines$g4$a$c[kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}
