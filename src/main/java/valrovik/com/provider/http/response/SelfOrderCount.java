/*
 * A count for one orderStatus plus orderStatusE. Unlike PromotionSell, the E-suffixed value here
 * is a stored field returned as received.
 */
package valrovik.com.provider.http.response;

public class SelfOrderCount extends HttpBaseResponse {
    private int count;
    private String orderStatus;
    private String orderStatusE;

    public int getCount() {
        return count;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusE() {
        return orderStatusE;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusE(String orderStatusE) {
        this.orderStatusE = orderStatusE;
    }
}
