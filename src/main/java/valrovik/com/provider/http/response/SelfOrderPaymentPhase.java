/*
 * Holds one payment phase of an order: the pay type and the price as strings, and the pay time as
 * a boxed Long.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class SelfOrderPaymentPhase implements Serializable {
    private String payType;
    private String payPrice;
    /**
     * Boxed, so an unset pay time is null rather than 0, and unboxing it directly throws
     * NullPointerException.
     */
    private Long payTime;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public Long getPayTime() {
        return payTime;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }
}
