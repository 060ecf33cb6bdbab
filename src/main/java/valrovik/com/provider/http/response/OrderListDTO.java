/*
 * Holds one order entry from an HTTP response: identifiers, status text, prices kept as strings,
 * two-phase prices, discounts, products, coupons and timestamps, each with a plain getter and
 * setter. Equality and hashing treat two entries as the same when their scalar fields match, their
 * product lists have the same size and their used coupons share a coupon id. couponInfos,
 * auditResult and localLogisticType play no part in either. The second-price check hands the whole
 * object to a shared helper.
 */
package valrovik.com.provider.http.response;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import valrovik.com.provider.utlis.PublicFunKt;

public class OrderListDTO extends HttpBaseResponse {

    private String id;
    private String orderNo;
    private String orderStatus;
    private String orderStatusE;
    private String payPrice;
    private String priceFirstPhase;
    private String priceSecondPhase;
    private List<ProductInfo> productInfoList;
    private String saleType;
    private String buyType;
    private String terminalType;
    private String updateTime;
    /**
     * createTime is a primitive long, so it reads 0 when never set and equals compares it with ==,
     * unlike updateTime, which is text.
     */
    private long createTime;
    /**
     * Both discounts are boxed, so an absent value stays null instead of 0.0, and equals counts
     * null as matching only null.
     */
    private Double couponDiscount; //优惠券价优惠
    private Double promotionDiscount; //商品优惠价优惠
    private CouponSell couponInfos;
    private ProductCouponInfo usedCoupon;
    private String auditResult;
    /** Local logistic type of the order (1, 10 or 20); null when the server sends none. */
    private Integer localLogisticType;

    /**
     * auditResult and localLogisticType are read-only in this class: neither has a setter, and
     * neither takes part in equals or hashCode.
     */
    public String getAuditResult() {
        return auditResult;
    }

    public Integer getLocalLogisticType() {
        return localLogisticType;
    }

    /**
     * Passes this whole order to the shared helper, so the answer rests on that helper's reading
     * of the order's fields; nothing here stores the result.
     */
    public boolean isSecondPriceHasNotConfrim() {
        return PublicFunKt.isSecondPriceHasNotConfirm(this);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderListDTO that = (OrderListDTO) o;
        // 商品列表只比较数量
        boolean isSameList = false;
        // Null matches only null, so a null list and an empty list are not the same, since the
        // size test needs both lists present.
        if (productInfoList == null && that.productInfoList == null) {
            isSameList = true;
        } else if (productInfoList != null && that.productInfoList!=null && productInfoList.size() == that.productInfoList.size()) {
            isSameList = true;
        }
        // 使用的优惠券只比较优惠券id
        boolean isSameUsedCoupon = false;
        // Only couponId decides here, and a null coupon matches only another null one. couponId is
        // text, compared by value.
        if (usedCoupon == null && that.usedCoupon == null) {
            isSameUsedCoupon = true;
        } else if (usedCoupon != null && that.usedCoupon!=null && TextUtils.equals(usedCoupon.getCouponId(), that.usedCoupon.getCouponId())) {
            isSameUsedCoupon = true;
        }

        // The long comparison runs first, and && stops at the first mismatch, so later string
        // comparisons are skipped once one field differs.
        return createTime == that.createTime &&
                TextUtils.equals(id, that.id) &&
                TextUtils.equals(orderNo, that.orderNo) &&
                TextUtils.equals(orderStatus, that.orderStatus) &&
                TextUtils.equals(orderStatusE, that.orderStatusE) &&
                TextUtils.equals(payPrice, that.payPrice) &&
                TextUtils.equals(priceFirstPhase, that.priceFirstPhase) &&
                TextUtils.equals(priceSecondPhase, that.priceSecondPhase) &&
                TextUtils.equals(saleType, that.saleType) &&
                TextUtils.equals(buyType, that.buyType) &&
                TextUtils.equals(terminalType, that.terminalType) &&
                TextUtils.equals(updateTime, that.updateTime) &&
                ((couponDiscount == null && that.couponDiscount == null) || (couponDiscount != null && that.couponDiscount != null && Double.compare(couponDiscount, that.couponDiscount) == 0)) &&
                ((promotionDiscount == null && that.promotionDiscount == null) || (promotionDiscount != null && that.promotionDiscount != null && Double.compare(promotionDiscount, that.promotionDiscount) == 0)) &&
                isSameList &&
                isSameUsedCoupon;
    }
    @Override
    public int hashCode() {
        // Mirrors equals by hashing the list size and the used coupon's id rather than the
        // objects, so entries that equals treats as the same get the same hash. createTime is
        // boxed to a Long, and the discounts hash as Double values, in line with Double.compare.
        return Arrays.hashCode(new Object[]{id,orderNo,orderStatus,orderStatusE,payPrice,priceFirstPhase,
        priceSecondPhase,productInfoList == null ? null : productInfoList.size(),saleType,buyType,terminalType,updateTime,createTime,
        usedCoupon == null ? null : usedCoupon.getCouponId(),couponDiscount,promotionDiscount
        });
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public Double getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(Double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public CouponSell getCouponInfos() {
        return couponInfos;
    }

    public void setCouponInfos(CouponSell couponInfos) {
        this.couponInfos = couponInfos;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusE() {
        return orderStatusE;
    }

    public void setOrderStatusE(String orderStatusE) {
        this.orderStatusE = orderStatusE;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPriceFirstPhase() {
        return priceFirstPhase;
    }

    public void setPriceFirstPhase(String priceFirstPhase) {
        this.priceFirstPhase = priceFirstPhase;
    }

    public String getPriceSecondPhase() {
        return priceSecondPhase;
    }

    public void setPriceSecondPhase(String priceSecondPhase) {
        this.priceSecondPhase = priceSecondPhase;
    }

    public List<ProductInfo> getProductInfoList() {
        return productInfoList;
    }

    /**
     * Stores the given list as it is. Because equality sees only its size, edits that keep the
     * count leave equals and hashCode unchanged.
     */
    public void setProductInfoList(List<ProductInfo> productInfoList) {
        this.productInfoList = productInfoList;
    }

    public Double getPromotionDiscount() {
        return promotionDiscount;
    }

    public void setPromotionDiscount(Double promotionDiscount) {
        this.promotionDiscount = promotionDiscount;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public ProductCouponInfo getUsedCoupon() {
        return usedCoupon;
    }

    /**
     * A new coupon changes equality and the hash only when its coupon id differs from the old one.
     */
    public void setUsedCoupon(ProductCouponInfo usedCoupon) {
        this.usedCoupon = usedCoupon;
    }


}
