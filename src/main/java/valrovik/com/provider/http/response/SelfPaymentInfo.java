/*
 * Pairs a trade number with a pay type string for a mall payment; both stay null until set, and
 * nothing here checks them.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class SelfPaymentInfo implements Serializable {
    private String outTradeNo;
    private String payType;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
