/*
 * Adds a single order-number field to HttpBaseResponse.
 */
package valrovik.com.provider.http.response;


public class CancelBuyResponse extends HttpBaseResponse {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
