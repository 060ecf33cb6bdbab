/*
 * Describes a coupon offered for a product: its code, name, type, value, use condition, validity
 * and provide windows, terminal and site limits, and receive status. Besides plain accessors, it
 * offers status checks that compare fixed codes, plus an equals/hashCode pair over most fields.
 * Equality ignores the product codes' contents, couponId, applyType, limitNum and the provide
 * window.
 */
package valrovik.com.provider.http.response;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class ProductCouponInfo extends HttpBaseResponse {

    private BalanceCouponType balanceCouponType;
    private int condition;
    private String couponCode;
    /**
     * Starts at 0, which isCouponEnabled treats as not enabled.
     */
    private int couponReceiveStatus = 0;
    private PromotionRuleType couponType;
    private boolean coverageFlag;
    private Integer limitNum;
    /**
     * Only its size matters to equals and hashCode; the element strings never affect equality.
     */
    private List<String> productCodes;
    private long provideEndTime;
    private long provideStartTime;
    private boolean remainStatus;
    private int sourceType;
    private String sourceTypeE;
    private int terminalType;
    private String terminalTypeE;
    private int userCouponId;
    private long validEndTime;
    private long validStartTime;
    /**
     * Boxed so it can be null; equals treats two nulls as equal and a null against a number as
     * unequal.
     */
    private Double value;
    private int counts = 1;//优惠券的数量
    private String couponName;
    /**
     * Starts at 0 and takes part in equality, so the same coupon from two stores compares unequal.
     */
    private int storeId = 0;
    private int siteType;
    /**
     * Left out of equals and hashCode, so two coupons that differ only here compare equal.
     */
    private String couponId;
    /** What the coupon applies to; opens the matching step page when coverageFlag is set. */
    private int applyType;

    public String getCouponId() {
        return couponId;
    }

    public int getApplyType() {
        return applyType;
    }


    /**
     * Leaves counts at 1 and couponReceiveStatus and storeId at 0 from their initializers.
     */
    public ProductCouponInfo() {
    }

    public ProductCouponInfo(String couponName) {
        this.couponName = couponName;
    }

    public BalanceCouponType getBalanceCouponType() {
        return balanceCouponType;
    }

    public int getCondition() {
        return condition;
    }

    public int getCounts() {
        return counts;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponReceiveStatus() {
        return couponReceiveStatus;
    }

    public PromotionRuleType getCouponType() {
        return couponType;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }

    public long getProvideEndTime() {
        return provideEndTime;
    }

    public long getProvideStartTime() {
        return provideStartTime;
    }

    public int getSiteType() {
        return siteType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getSourceTypeE() {
        return sourceTypeE;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public String getTerminalTypeE() {
        return terminalTypeE;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public Double getValue() {
        return value;
    }

    /**
     * True only for receive status 1000, 2000 or 3000; the initial 0 and any other code give
     * false.
     */
    public boolean isCouponEnabled() {
        return couponReceiveStatus == 1000 || couponReceiveStatus == 2000 || couponReceiveStatus == 3000;
    }

    public boolean isCoverageFlag() {
        return coverageFlag;
    }

    public boolean isRemainStatus() {
        return remainStatus;
    }

    public void setBalanceCouponType(BalanceCouponType balanceCouponType) {
        this.balanceCouponType = balanceCouponType;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponReceiveStatus(int couponReceiveStatus) {
        this.couponReceiveStatus = couponReceiveStatus;
    }

    public void setCouponType(PromotionRuleType couponType) {
        this.couponType = couponType;
    }

    public void setCoverageFlag(boolean coverageFlag) {
        this.coverageFlag = coverageFlag;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }

    public void setProvideEndTime(long provideEndTime) {
        this.provideEndTime = provideEndTime;
    }

    public void setProvideStartTime(long provideStartTime) {
        this.provideStartTime = provideStartTime;
    }

    public void setRemainStatus(boolean remainStatus) {
        this.remainStatus = remainStatus;
    }

    public void setSiteType(int siteType) {
        this.siteType = siteType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceTypeE(String sourceTypeE) {
        this.sourceTypeE = sourceTypeE;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public void setTerminalTypeE(String terminalTypeE) {
        this.terminalTypeE = terminalTypeE;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(long validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * Any siteType but 1 passes, including the initial 0 of a coupon whose siteType was never set.
     */
    public boolean fitSiteType() {
        return siteType != 1;
    }

    /**
     * Compares terminalType with 1000; terminalTypeE is not consulted.
     */
    public boolean onlyForPc(){
        return terminalType == 1000;
    }

    /**
     * Hashes the size of productCodes rather than its contents, matching equals, so lists of equal
     * length hash alike. A null list hashes as null, which differs from an empty list's 0.
     * balanceCouponType and userCouponId are compared in equals but left out here, which still
     * keeps equal objects hashing equally.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{coverageFlag, sourceType, sourceTypeE, condition, couponName, couponType,
                couponCode, remainStatus, terminalType, terminalTypeE, validEndTime, validStartTime,
                value, productCodes == null ? null : productCodes.size(), couponReceiveStatus, counts, storeId, siteType});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // ProductCouponInfo.
        if (obj == null || getClass() != obj.getClass()) return false;
        ProductCouponInfo that = (ProductCouponInfo) obj;
        // product code lists only count as equal by size
        boolean productsEqual;
        // Example: ["A","B"] against ["C","D"] passes because both sizes are 2, while null against
        // an empty list fails because only one side is null.
        if ((this.productCodes == null && that.productCodes == null) ||
                (this.productCodes != null && that.productCodes != null && this.productCodes.size() == that.productCodes.size())) {
            productsEqual = true;
        } else {
            productsEqual = false;
        }
        // TextUtils.equals accepts null on either side and enums compare by identity, so null
        // fields need no guarding. Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0,
        // as Double.hashCode does, which keeps the value check consistent with hashCode.
        return coverageFlag == that.coverageFlag &&
                sourceType == that.sourceType &&
                condition == that.condition &&
                TextUtils.equals(couponCode, that.couponCode) &&
                remainStatus == that.remainStatus &&
                terminalType == that.terminalType &&
                validEndTime == that.validEndTime &&
                validStartTime == that.validStartTime &&
                couponReceiveStatus == that.couponReceiveStatus &&
                counts == that.counts &&
                TextUtils.equals(sourceTypeE, that.sourceTypeE) &&
                TextUtils.equals(couponName, that.couponName) &&
                (((this.value == null && that.value == null) || (this.value != null && that.value != null && Double.compare(this.value, that.value) == 0))
                        && productsEqual) &&
                balanceCouponType == that.balanceCouponType &&
                userCouponId == that.userCouponId &&
                storeId == that.storeId &&
                siteType == that.siteType &&
                TextUtils.equals(terminalTypeE, that.terminalTypeE) &&
                couponType == that.couponType;
    }
}
