/*
 * Holds three boxed counts that are null until set; refreshCount has neither a getter nor a setter
 * here.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * Counts of refreshed items in the favourite lists.
 */
public class CollectionSumResponse implements Serializable {
    private Integer sum;
    private Integer total;
    private Integer refreshCount;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getSum() {
        return sum;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }
}
