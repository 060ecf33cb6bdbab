/*
 * Number of orders in one status, with the status given as both orderStatus and orderStatusE.
 */
package valrovik.com.provider.http.response;

public class OrderCount extends HttpBaseResponse {
    private String orderStatus;
    private String orderStatusE;
    /**
     * The count arrives as a string and must be parsed before any sum or comparison.
     */
    private String count;

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusE() {
        return orderStatusE;
    }

    public String getCount() {
        return count;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusE(String orderStatusE) {
        this.orderStatusE = orderStatusE;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
