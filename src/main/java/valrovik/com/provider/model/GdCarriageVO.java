/*
 * Extends CarriageVO with two totals, a logistics fee and a weight. Both are Strings, so they are
 * passed through as received and never parsed into numbers here.
 */
package valrovik.com.provider.model;

public class GdCarriageVO extends CarriageVO {
    private String totalLogisticsFee;
    private String totalWeight;

    public String getTotalLogisticsFee() {
        return totalLogisticsFee;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalLogisticsFee(String totalLogisticsFee) {
        this.totalLogisticsFee = totalLogisticsFee;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }
}
