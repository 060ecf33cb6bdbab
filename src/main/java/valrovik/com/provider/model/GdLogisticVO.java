/*
 * Serializable value object, not an HttpBaseResponse, holding a logistics fee, a type name and a
 * weight price.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class GdLogisticVO implements Serializable {
    /**
     * Boxed Integer, so an absent fee stays null instead of 0; unboxing it into an int while it is
     * null throws NullPointerException.
     */
    private Integer logisticsFee;
    private String logisticsTypeName;
    private String weightPrice;

    public Integer getLogisticsFee() {
        return logisticsFee;
    }

    public String getLogisticsTypeName() {
        return logisticsTypeName;
    }

    public String getWeightPrice() {
        return weightPrice;
    }

    public void setLogisticsFee(Integer logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public void setLogisticsTypeName(String logisticsTypeName) {
        this.logisticsTypeName = logisticsTypeName;
    }

    public void setWeightPrice(String weightPrice) {
        this.weightPrice = weightPrice;
    }
}
