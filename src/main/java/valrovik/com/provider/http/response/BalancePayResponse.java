/*
 * Balance payment result holding an order number and a query string as plain text, with direct
 * getters and setters.
 */
package valrovik.com.provider.http.response;

/**
 * @apiNote 余额支付
 */
public class BalancePayResponse extends HttpBaseResponse {

    /**
     * 订单号
     */
    private String outTradeNo;

    /**
     * 查询字符串
     */
    private String queryString;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }
}
