/*
 * Payment parameters for an order, as a query string and an out trade number, together with the
 * inherited success check.
 */
package valrovik.com.provider.http.response;


/**
 * Payment parameters (an Alipay order string) for an order.
 */
public class PayQueryStringResponse extends HttpBaseResponse {
    private String queryString;
    private String outTradeNo;

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
