/*
 * The result of a payment, with the inherited success check. setTradeNo and setResultType return
 * this, so a result can be built by chaining, as in new
 * PayResultResponse().setTradeNo(no).setResultType(type).
 */
package valrovik.com.provider.http.response;

import java.util.List;

/**
 * Result of a payment: the trade number, whether it went through (resultType), and for batch
 * payments the order numbers that succeeded or failed.
 */
public class PayResultResponse extends HttpBaseResponse {
    private String tradeNo;
    private String outTradeNo;
    /**
     * A string code, and this class defines none of its values.
     */
    private String resultType;
    private String payTypeName;
    private String outTradeTypeVal;
    private String tips;
    /**
     * For batch payments, successes and failures hold order numbers, and either may be null when
     * absent.
     */
    private List<String> successes;
    private List<String> failures;

    public String getTradeNo() {
        return tradeNo;
    }

    /**
     * It returns this rather than void, so bean tools that look only for void setters do not treat
     * it as a setter.
     */
    public PayResultResponse setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getResultType() {
        return resultType;
    }

    public PayResultResponse setResultType(String resultType) {
        this.resultType = resultType;
        return this;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getOutTradeTypeVal() {
        return outTradeTypeVal;
    }

    public String getTips() {
        return tips;
    }

    public List<String> getSuccesses() {
        return successes;
    }

    public List<String> getFailures() {
        return failures;
    }
}
