/*
 * Holds four strings for one item whose payment failed: the order number, an error value, the
 * product title and an error message.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A product whose payment failed, with the reason.
 */
public class SelfPayErrorVO implements Serializable {
    private String orderNo;
    /**
     * error and errorMsg are separate fields; nothing here derives one from the other or checks
     * that either is set.
     */
    private String error;
    private String productTitle;
    private String errorMsg;

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
