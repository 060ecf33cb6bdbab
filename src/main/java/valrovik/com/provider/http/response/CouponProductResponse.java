/*
 * Describes one coupon: its id and name, a page of products it applies to, its rule type with
 * condition and value lists, and a validity window. Fields are set by parsing or by setters, with
 * no checks between them.
 */
package valrovik.com.provider.http.response;

import java.util.List;

public class CouponProductResponse extends HttpBaseResponse {
    /**
     * Primitive int, so a missing coupon id reads as 0 and cannot be told apart from an actual 0.
     */
    private int                        couponId;
    private String                      couponName;
    private PromotionProductPageDTO rootProductDTOPage;
    /**
     * ruleConditions and ruleValues are separate lists; nothing here checks that their sizes
     * match.
     */
    private List<Integer>               ruleConditions;
    private PromotionRuleType           ruleType;
    private List<Double>              ruleValues;
    /**
     * Both bounds are plain longs that default to 0. Nothing here checks that validStartTime comes
     * before validEndTime, and this code does not fix their unit.
     */
    private long                    validEndTime;
    private long                    validStartTime;

    public int getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public PromotionProductPageDTO getRootProductDTOPage() {
        return rootProductDTOPage;
    }

    public List<Integer> getRuleConditions() {
        return ruleConditions;
    }

    public PromotionRuleType getRuleType() {
        return ruleType;
    }

    public List<Double> getRuleValues() {
        return ruleValues;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setRootProductDTOPage(PromotionProductPageDTO rootProductDTOPage) {
        this.rootProductDTOPage = rootProductDTOPage;
    }

    public void setRuleConditions(List<Integer> ruleConditions) {
        this.ruleConditions = ruleConditions;
    }

    public void setRuleType(PromotionRuleType ruleType) {
        this.ruleType = ruleType;
    }

    public void setRuleValues(List<Double> ruleValues) {
        this.ruleValues = ruleValues;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(long validStartTime) {
        this.validStartTime = validStartTime;
    }
}
