/*
 * Describes one mall order beside the HttpBaseResponse fields: identifiers and status, sale and
 * buy types, amounts, timestamps, carriage, the coupon used, and nested lists and payment phases.
 * Prices are held as strings, except couponDiscount and promotionDiscount, which are boxed
 * Doubles. The carriage, track list, extra payments and both payment phases have getters but no
 * setters, so only reflection-based deserialization fills them. Payment in two phases is split
 * into firstOrderPaymentPhase and secondOrderPaymentPhase, each a SelfOrderPaymentPhase with its
 * own type, price and time.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.util.List;
import valrovik.com.provider.model.PayAdditionalDTO;

/**
 * A mall order with its products, payment phases, prices and tracking.
 */
public class SelfOrderDetail extends HttpBaseResponse {
    private String id;
    private String orderNo;
    /**
     * orderStatus and orderStatusE are two separate strings; nothing here keeps them consistent.
     */
    private String orderStatus;
    private String orderStatusE;
    private String buyType;
    private String sourceType;
    private String saleType;
    /**
     * payPrice, the phase prices and the tax prices are strings, so any arithmetic needs parsing
     * by the caller, and a null or non-numeric string is not caught here.
     */
    private String payPrice;
    private String priceFirstPhase;
    private String priceSecondPhase;
    private String taxesPrice;
    private String discountTaxesPrice;
    /**
     * Boxed, so a missing discount reads as null rather than 0.0; unboxing it directly throws
     * NullPointerException.
     */
    private Double couponDiscount;
    private Double promotionDiscount;
    /**
     * Primitive long, so an unset create time reads 0, whereas waitPayEndTime below is a boxed
     * Long that can be null.
     */
    private long createTime;
    private Long waitPayEndTime;
    private SelfOrderCarriage orderCarriage;
    private ProductCouponInfo usedCoupon;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<ProductInfo> productInfoList;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SelfOrderTrack> orderTrackList;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<PayAdditionalDTO> payAdditionalDTOS;
    /**
     * Each phase object bundles a pay type, price and pay time; either phase may be null until
     * filled.
     */
    private SelfOrderPaymentPhase firstOrderPaymentPhase;
    private SelfOrderPaymentPhase secondOrderPaymentPhase;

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

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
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

    public String getTaxesPrice() {
        return taxesPrice;
    }

    public void setTaxesPrice(String taxesPrice) {
        this.taxesPrice = taxesPrice;
    }

    public String getDiscountTaxesPrice() {
        return discountTaxesPrice;
    }

    public void setDiscountTaxesPrice(String discountTaxesPrice) {
        this.discountTaxesPrice = discountTaxesPrice;
    }

    public Double getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(Double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public Double getPromotionDiscount() {
        return promotionDiscount;
    }

    public void setPromotionDiscount(Double promotionDiscount) {
        this.promotionDiscount = promotionDiscount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns null, not 0, when no deadline was set, so a caller must check before unboxing.
     */
    public Long getWaitPayEndTime() {
        return waitPayEndTime;
    }

    public SelfOrderCarriage getOrderCarriage() {
        return orderCarriage;
    }

    public ProductCouponInfo getUsedCoupon() {
        return usedCoupon;
    }

    public void setUsedCoupon(ProductCouponInfo usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    public List<ProductInfo> getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(List<ProductInfo> productInfoList) {
        this.productInfoList = productInfoList;
    }

    public List<SelfOrderTrack> getOrderTrackList() {
        return orderTrackList;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this order object.
     */
    public List<PayAdditionalDTO> getPayAdditionalDTOS() {
        return payAdditionalDTOS;
    }

    public SelfOrderPaymentPhase getFirstOrderPaymentPhase() {
        return firstOrderPaymentPhase;
    }

    public SelfOrderPaymentPhase getSecondOrderPaymentPhase() {
        return secondOrderPaymentPhase;
    }

    public String getSourceType() {
        return sourceType;
    }
}
