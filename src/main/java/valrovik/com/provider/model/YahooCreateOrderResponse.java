/*
 * Response type adding an orderId and a queryString to HttpBaseResponse; both are plain strings,
 * null until set, and neither is parsed or checked here.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class YahooCreateOrderResponse extends HttpBaseResponse {

    private String orderId;

    private String queryString;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }
}
