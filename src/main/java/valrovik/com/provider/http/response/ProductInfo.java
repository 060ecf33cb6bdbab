/*
 * Data holder for one product entry, with its title, quantity, remark, sale and source types, two
 * status strings, an optional special offer, a promotion, a spec name, nested gift entries and an
 * order number. Equality is by value over nine fields: id, title, quantity, remark, sale type,
 * source type, both status strings and special offer. hashCode hashes the same nine fields, so
 * equal entries hash alike in sets and maps. productData, promotionSell, specName, presentList and
 * orderNo are left out of both, so entries that differ only in those compare equal.
 */
package valrovik.com.provider.http.response;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class ProductInfo extends HttpBaseResponse {

    private String id;

    private ProductData productData;
    private String productTitle;
    /**
     * Primitive, so it reads 0 until set, and equals compares it directly.
     */
    private int quantity;
    private String remark;
    private String saleType;
    private String sourceType;

    private String orderProductInfoStatus;
    private String orderProductInfoStatusE;

    /**
     * Nullable; equals treats two nulls as equal and one null as different.
     */
    private Double specialOffer;

    private PromotionSell promotionSell;

    private String specName;
    /** Gifts that come with this product. */
    private List<ProductInfo> presentList;
    /** Number of the order this product belongs to; set by the list adapter that binds it. */
    private String orderNo;

    public String getSpecName() {
        return specName;
    }

    public List<ProductInfo> getPresentList() {
        return presentList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getId() {
        return id;
    }

    public ProductData getProductData() {
        return productData;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getOrderProductInfoStatus() {
        return orderProductInfoStatus;
    }

    public String getOrderProductInfoStatusE() {
        return orderProductInfoStatusE;
    }

    public Double getSpecialOffer() {
        return specialOffer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductData(ProductData productData) {
        this.productData = productData;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setOrderProductInfoStatus(String orderProductInfoStatus) {
        this.orderProductInfoStatus = orderProductInfoStatus;
    }

    public void setOrderProductInfoStatusE(String orderProductInfoStatusE) {
        this.orderProductInfoStatusE = orderProductInfoStatusE;
    }

    public void setSpecialOffer(Double specialOffer) {
        this.specialOffer = specialOffer;
    }

    public PromotionSell getPromotionSell() {
        return promotionSell;
    }

    public void setPromotionSell(PromotionSell promotionSell) {
        this.promotionSell = promotionSell;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes rather than using instanceof keeps a subclass instance from ever
        // equalling a plain ProductInfo.
        if (o == null || getClass() != o.getClass()) return false;

        ProductInfo that = (ProductInfo) o;

        if (quantity != that.quantity) return false;
        // TextUtils.equals is null-safe, so two null ids count as equal and a null id never equals
        // a non-null one.
        if (!TextUtils.equals(id, that.id)) return false;
        if (!TextUtils.equals(productTitle, that.productTitle))
            return false;
        if (!TextUtils.equals(remark, that.remark))
            return false;
        if (!TextUtils.equals(saleType, that.saleType))
            return false;
        if (!TextUtils.equals(sourceType, that.sourceType))
            return false;
        if (!TextUtils.equals(orderProductInfoStatus, that.orderProductInfoStatus))
            return false;
        if (!TextUtils.equals(orderProductInfoStatusE, that.orderProductInfoStatusE))
            return false;
        // Equal only if both offers are null, or both are set and Double.compare returns 0.
        // Because of Double.compare, NaN equals NaN, while 0.0 and -0.0 are unequal since compare
        // returns 1 for them.
        return (specialOffer == null && that.specialOffer == null) ||
                (specialOffer != null && that.specialOffer != null) && Double.compare(specialOffer.doubleValue(), that.specialOffer.doubleValue()) == 0;

    }

    @Override
    public int hashCode() {
        // quantity is boxed to Integer here. Arrays.hashCode hashes null elements as 0, so unset
        // fields do not throw.
        return Arrays.hashCode(new Object[]{id,productTitle,quantity,remark,saleType,sourceType,specialOffer,orderProductInfoStatus,orderProductInfoStatusE});
    }
}
