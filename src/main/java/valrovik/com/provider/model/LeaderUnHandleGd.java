/*
 * Response body carrying two pending-confirmation counts on top of the common HttpBaseResponse
 * fields; both are primitive ints, so a count the response leaves out reads as 0.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class LeaderUnHandleGd extends HttpBaseResponse {
    // 待团长确认数量（小站系统-商品融团）
    private int unDeliverGoodNum;
    // 待团长确认数量（反代系统-SKU融团）
    private int unprocessedCount;

    public int getUnDeliverGoodNum() {
        return unDeliverGoodNum;
    }
    public int getUnprocessedCount() {
        return unprocessedCount;
    }
    public void setUnDeliverGoodNum(int unDeliverGoodNum) {
        this.unDeliverGoodNum = unDeliverGoodNum;
    }

    public void setUnprocessedCount(int unprocessedCount) {
        this.unprocessedCount = unprocessedCount;
    }
}
