/*
 * Holds coupons with a limited scope in three lists (remaining, take-out and taken), each of
 * ProductCouponInfo, with plain getters and setters.
 */
package valrovik.com.provider.http.response;

import java.util.List;

/**
 * 拥有限定范围的优惠券列表返回结果
 */
public class CouponListResponse extends HttpBaseResponse {
    private List<ProductCouponInfo> remainingList;
    private List<ProductCouponInfo> takeOutList;
    private List<ProductCouponInfo> takenList;

    public List<ProductCouponInfo> getRemainingList() {
        return remainingList;
    }

    public List<ProductCouponInfo> getTakeOutList() {
        return takeOutList;
    }

    public List<ProductCouponInfo> getTakenList() {
        return takenList;
    }

    public void setRemainingList(List<ProductCouponInfo> remainingList) {
        this.remainingList = remainingList;
    }

    public void setTakeOutList(List<ProductCouponInfo> takeOutList) {
        this.takeOutList = takeOutList;
    }

    public void setTakenList(List<ProductCouponInfo> takenList) {
        this.takenList = takenList;
    }
}
