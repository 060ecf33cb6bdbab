/*
 * Refund options: two flags, alipayDisabled and alipayTimeOut, an int account and an int type, and
 * a remark string. The class declares no constructor, so the default one runs the field
 * initializers.
 */
package valrovik.com.provider.http.response;

public class RefundVOResponse extends HttpBaseResponse {
    private boolean alipayDisabled;
    /**
     * Writing false here matches the default for a boolean; a missing key leaves it false either
     * way.
     */
    private boolean alipayTimeOut = false;
    /**
     * refundAccount and refundType read 0 when the JSON omits them, so 0 cannot be told apart from
     * absent.
     */
    private int refundAccount;
    private String refundRemark;
    private int refundType;

    public int getRefundAccount() {
        return refundAccount;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public int getRefundType() {
        return refundType;
    }

    public boolean isAlipayDisabled() {
        return alipayDisabled;
    }

    public boolean isAlipayTimeOut() {
        return alipayTimeOut;
    }

    public void setAlipayDisabled(boolean alipayDisabled) {
        this.alipayDisabled = alipayDisabled;
    }

    public void setAlipayTimeOut(boolean alipayTimeOut) {
        this.alipayTimeOut = alipayTimeOut;
    }

    public void setRefundAccount(int refundAccount) {
        this.refundAccount = refundAccount;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }
}
