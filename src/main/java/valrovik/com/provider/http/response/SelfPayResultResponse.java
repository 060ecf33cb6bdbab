/*
 * Payment result: an outbound trade number, a SelfPaymentInfo, a query string, an error message
 * and a list of SelfPayErrorVO. It also carries a list of success strings, a refund flag, tips and
 * a source type. Gson reads both lists through CustomCollectionTypeAdapterFactory, and every other
 * field is a plain value returned as received.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class SelfPayResultResponse extends HttpBaseResponse {

    private String errorMsg;
    private String outTradeNo;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SelfPayErrorVO> payErrorVOs;
    private SelfPaymentInfo paymentInfo;
    private String queryString;
    /**
     * Boxed Boolean, so it is null when absent; unboxing getRefundFlag() directly in a condition
     * then throws NullPointerException.
     */
    private Boolean refundFlag;
    private String sourceType;
    /**
     * Read through the same adapter factory as payErrorVOs; it stays null when the key is missing.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<String> success;
    private String tips;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public List<SelfPayErrorVO> getPayErrorVOs() {
        return payErrorVOs;
    }

    public SelfPaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public String getQueryString() {
        return queryString;
    }

    public Boolean getRefundFlag() {
        return refundFlag;
    }

    public String getSourceType() {
        return sourceType;
    }

    public List<String> getSuccess() {
        return success;
    }

    public String getTips() {
        return tips;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayErrorVOs(List<SelfPayErrorVO> payErrorVOs) {
        this.payErrorVOs = payErrorVOs;
    }

    public void setPaymentInfo(SelfPaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public void setRefundFlag(Boolean refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSuccess(List<String> success) {
        this.success = success;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
