/*
 * Holds a single read-only count, which is 0 when absent.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class TensoOrderSumDTO implements Serializable {
    private int waitSaveSum;

    public int getWaitSaveSum() {
        return waitSaveSum;
    }
}
