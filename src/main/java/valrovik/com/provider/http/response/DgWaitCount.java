/*
 * Holds four integer counts of waiting orders, for carriage, condition confirmation, domestic
 * payment and refund, on top of HttpBaseResponse. The fields are private, so they are read and
 * written only through their getters and setters.
 */
package valrovik.com.provider.http.response;

public class DgWaitCount extends HttpBaseResponse {
    /**
     * All four counts are primitive ints. A count missing from the JSON therefore reads as 0,
     * never null, and cannot be told apart from a real zero.
     */
    private int waitCarriageOrdersCount;
    private int waitConditionConfirmOrdersCount;
    private int waitPayDomesticOrdersCount;
    private int waitRefundOrdersCount;

    public int getWaitCarriageOrdersCount() {
        return waitCarriageOrdersCount;
    }

    public int getWaitConditionConfirmOrdersCount() {
        return waitConditionConfirmOrdersCount;
    }

    public int getWaitPayDomesticOrdersCount() {
        return waitPayDomesticOrdersCount;
    }

    public int getWaitRefundOrdersCount() {
        return waitRefundOrdersCount;
    }

    public void setWaitCarriageOrdersCount(int waitCarriageOrdersCount) {
        this.waitCarriageOrdersCount = waitCarriageOrdersCount;
    }

    public void setWaitConditionConfirmOrdersCount(int waitConditionConfirmOrdersCount) {
        this.waitConditionConfirmOrdersCount = waitConditionConfirmOrdersCount;
    }

    public void setWaitPayDomesticOrdersCount(int waitPayDomesticOrdersCount) {
        this.waitPayDomesticOrdersCount = waitPayDomesticOrdersCount;
    }

    public void setWaitRefundOrdersCount(int waitRefundOrdersCount) {
        this.waitRefundOrdersCount = waitRefundOrdersCount;
    }
}
