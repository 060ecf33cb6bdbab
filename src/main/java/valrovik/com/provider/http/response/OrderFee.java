/*
 * Every price except the promotion price is a string, kept exactly as the server sends it. The
 * promotion price is a double, and quantity, unit type, a free-shipping flag with its tip, and the
 * product content come along with them. It extends HttpBaseResponse, so isSuccess applies. No code
 * here derives payPrice from the other parts, so each value should be shown as received rather
 * than recomputed.
 */
package valrovik.com.provider.http.response;

/**
 * The price breakdown of a mall order before payment.
 */
public class OrderFee extends HttpBaseResponse {
    private String orderPrice;
    private String couponPrice;
    private String discountTaxesPrice;
    private String taxesPrice;
    private String carriagePrice;
    /**
     * Unlike the other prices, this is a double, so it reads 0.0 when absent and needs its own
     * formatting.
     */
    private double promotionPrice;
    private String payPrice;
    /**
     * Primitive int, so it reads 0 when absent, and unitType names the unit as a separate string.
     */
    private int quantity;
    private String unitType;
    /**
     * Primitive, so it is false when absent, and shippingFreeTips is a separate string that may be
     * null.
     */
    private boolean shippingFree;
    private String shippingFreeTips;
    private CustomContentDTO productContent;

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getDiscountTaxesPrice() {
        return discountTaxesPrice;
    }

    public void setDiscountTaxesPrice(String discountTaxesPrice) {
        this.discountTaxesPrice = discountTaxesPrice;
    }

    public String getTaxesPrice() {
        return taxesPrice;
    }

    public void setTaxesPrice(String taxesPrice) {
        this.taxesPrice = taxesPrice;
    }

    public String getCarriagePrice() {
        return carriagePrice;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUnitType() {
        return unitType;
    }

    public boolean isShippingFree() {
        return shippingFree;
    }

    public String getShippingFreeTips() {
        return shippingFreeTips;
    }

    public void setShippingFreeTips(String shippingFreeTips) {
        this.shippingFreeTips = shippingFreeTips;
    }

    public CustomContentDTO getProductContent() {
        return productContent;
    }
}
