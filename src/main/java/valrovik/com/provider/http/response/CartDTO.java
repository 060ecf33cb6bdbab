/*
 * Holds one shopping-cart line from a response: product identity, prices, stock and purchase
 * limits as text, quantity, store, promotion and coupon data, gift entries and logistics
 * templates. Besides plain accessors, isSecondPriceHasNotConfrim hands the whole object to
 * PublicFunKt.isSecondPriceHasNotConfirm. equals and hashCode define value equality over a fixed
 * subset of the fields. promotionCodes, presentType, presentSettleDTOs, logisticsTemplateList and
 * both limit dates have only getters here, so no method of this class assigns them and they stay
 * null unless set by other means.
 */
package valrovik.com.provider.http.response;

import java.util.Arrays;
import java.util.List;

import valrovik.com.provider.model.PresentSettleDTOS;
import valrovik.com.provider.utlis.PublicFunKt;

/**
 * 购物车
 */
public class CartDTO extends HttpBaseResponse {

    /**
     * Kept as a primitive long, so an absent value reads as 0. It takes part in equals and is the
     * seed value of hashCode.
     */
    private long createTime;

    /**
     * 购物车id
     */
    private String id;
    /**
     * 限购个数
     */
    private String limitNum;
    /**
     * 预览图片链接
     */
    private String previewImageUrl;
    /**
     * 价格
     */
    private String price;

    /**
     * The phase prices are text, like price, so anything comparing or summing them must parse them
     * first. equals compares them as exact strings, so "10" and "10.00" count as different.
     */
    private String priceFirstPhase;
    private String priceSecondPhase;

    /**
     * 商品代码
     */
    private String productCode;

    /**
     * 产品路径
     */
    private String productUrl;

    private int quantity;

    /**
     * 销售类型
     */
    private String saleType;

    /**
     * 具体规格
     */
    private String specName;
    /**
     * 库存数量
     */
    private String stockNum;

    /**
     * 父商品code
     */
    private String parentProductCode;

    /**
     * 商铺信息
     */
    private Store store;

    /**
     * 渠道
     */
    private String terminalType;

    /**
     * 标题
     */
    private String title;

    /**
     * 重量
     */
    private float weight;

    /**
     * 购买类型
     */
    private String buyType;

    private String sourceType;
    /**
     * Held alongside the single promotionId. equals and hashCode treat the array by its content,
     * not by reference. The int defaults to 0 when it is never set.
     */
    private int[] promotionIds;
    private int promotionId;
    private ProductCouponInfo couponInfo;
    /**
     * Boxed Double, so null means no value. It is left out of both equals and hashCode.
     */
    private Double specialOffer;

    /**
     * promotionCode and promotionCodes are both excluded from equals and hashCode, so two carts
     * that differ only here compare equal.
     */
    private String promotionCode;
    private String[] promotionCodes;
    private String presentType;
    private List<PresentSettleDTOS> presentSettleDTOs;
    private List<LogisticsTemplate> logisticsTemplateList;
    /**
     * Boxed Longs that are null when never filled. Neither date takes part in equals or hashCode.
     */
    private Long limitStartDate;
    private Long limitEndDate;

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String[] getPromotionCodes() {
        return promotionCodes;
    }

    public String getPresentType() {
        return presentType;
    }

    public List<PresentSettleDTOS> getPresentSettleDTOs() {
        return presentSettleDTOs;
    }

    public List<LogisticsTemplate> getLogisticsTemplateList() {
        return logisticsTemplateList;
    }

    public Long getLimitStartDate() {
        return limitStartDate;
    }

    public Long getLimitEndDate() {
        return limitEndDate;
    }

    /**
     * Delegates to PublicFunKt.isSecondPriceHasNotConfirm, passing this object. The answer depends
     * on whatever state that function reads from it, and nothing is cached here.
     */
    public boolean isSecondPriceHasNotConfrim() {
        return PublicFunKt.isSecondPriceHasNotConfirm(this);
    }

    public String getBuyType() {
        return buyType;
    }

    public ProductCouponInfo getCouponInfo() {
        return couponInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public String getParentProductCode() {
        return parentProductCode;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceFirstPhase() {
        return priceFirstPhase;
    }

    public String getPriceSecondPhase() {
        return priceSecondPhase;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public int getPromotionId() {
        return promotionId;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this object's state
     * and its hashCode.
     */
    public int[] getPromotionIds() {
        return promotionIds;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSpecName() {
        return specName;
    }

    public Double getSpecialOffer() {
        return specialOffer;
    }

    public String getStockNum() {
        return stockNum;
    }

    public Store getStore() {
        return store;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTitle() {
        return title;
    }

    public float getWeight() {
        return weight;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setCouponInfo(ProductCouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public void setParentProductCode(String parentProductCode) {
        this.parentProductCode = parentProductCode;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceFirstPhase(String priceFirstPhase) {
        this.priceFirstPhase = priceFirstPhase;
    }

    public void setPriceSecondPhase(String priceSecondPhase) {
        this.priceSecondPhase = priceSecondPhase;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * Stores the caller's array reference directly. Later changes the caller makes to that array
     * show up here, including in equals and hashCode.
     */
    public void setPromotionIds(int[] promotionIds) {
        this.promotionIds = promotionIds;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSpecialOffer(Double specialOffer) {
        this.specialOffer = specialOffer;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * Compares createTime, quantity, weight, promotionId, the string fields, store and
     * promotionIds. It ignores couponInfo, specialOffer, promotionCode, promotionCodes,
     * presentType, presentSettleDTOs, logisticsTemplateList and the limit dates. super.equals is
     * never called, so no superclass state is compared. A field added to equals or hashCode must
     * be added to the other as well, so that equal objects keep hashing alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain CartDTO and the relation stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        CartDTO cartDTO = (CartDTO) o;

        if (createTime != cartDTO.createTime) return false;
        if (quantity != cartDTO.quantity) return false;
        // Float.compare is used instead of !=, so NaN equals NaN, which == never allows. It also
        // counts 0.0f and -0.0f as different.
        if (Float.compare(cartDTO.weight, weight) != 0) return false;
        if (promotionId != cartDTO.promotionId) return false;
        // Every reference field below uses the same null-safe pattern: two nulls match, and one
        // null against a value fails. Otherwise the field's own equals decides, which for store is
        // Store.equals.
        if (id != null ? !id.equals(cartDTO.id) : cartDTO.id != null) return false;
        if (limitNum != null ? !limitNum.equals(cartDTO.limitNum) : cartDTO.limitNum != null)
            return false;
        if (previewImageUrl != null ? !previewImageUrl.equals(cartDTO.previewImageUrl) : cartDTO.previewImageUrl != null)
            return false;
        if (price != null ? !price.equals(cartDTO.price) : cartDTO.price != null) return false;
        if (priceFirstPhase != null ? !priceFirstPhase.equals(cartDTO.priceFirstPhase) : cartDTO.priceFirstPhase != null)
            return false;
        if (priceSecondPhase != null ? !priceSecondPhase.equals(cartDTO.priceSecondPhase) : cartDTO.priceSecondPhase != null)
            return false;
        if (productCode != null ? !productCode.equals(cartDTO.productCode) : cartDTO.productCode != null)
            return false;
        if (productUrl != null ? !productUrl.equals(cartDTO.productUrl) : cartDTO.productUrl != null)
            return false;
        if (saleType != null ? !saleType.equals(cartDTO.saleType) : cartDTO.saleType != null)
            return false;
        if (specName != null ? !specName.equals(cartDTO.specName) : cartDTO.specName != null)
            return false;
        if (stockNum != null ? !stockNum.equals(cartDTO.stockNum) : cartDTO.stockNum != null)
            return false;
        if (parentProductCode != null ? !parentProductCode.equals(cartDTO.parentProductCode) : cartDTO.parentProductCode != null)
            return false;
        if (store != null ? !store.equals(cartDTO.store) : cartDTO.store != null) return false;
        if (terminalType != null ? !terminalType.equals(cartDTO.terminalType) : cartDTO.terminalType != null)
            return false;
        if (title != null ? !title.equals(cartDTO.title) : cartDTO.title != null) return false;
        if (buyType != null ? !buyType.equals(cartDTO.buyType) : cartDTO.buyType != null)
            return false;
        if (sourceType != null ? !sourceType.equals(cartDTO.sourceType) : cartDTO.sourceType != null)
            return false;
        // Arrays.equals matches two null arrays. Otherwise it needs the same length and the same
        // ints in the same order, so {1,2} and {2,1} are not equal.
        return Arrays.equals(promotionIds, cartDTO.promotionIds);

    }

    /**
     * Combines the fields in a fixed order with the multiply-by-31 step. It covers exactly the
     * fields that equals compares, no more and no fewer.
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves. For createTime =
        // 2^32 + 5, the step gives (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4.
        int result = (int) (createTime ^ (createTime >>> 32));
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (limitNum != null ? limitNum.hashCode() : 0);
        result = 31 * result + (previewImageUrl != null ? previewImageUrl.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (priceFirstPhase != null ? priceFirstPhase.hashCode() : 0);
        result = 31 * result + (priceSecondPhase != null ? priceSecondPhase.hashCode() : 0);
        result = 31 * result + (productCode != null ? productCode.hashCode() : 0);
        result = 31 * result + (productUrl != null ? productUrl.hashCode() : 0);
        result = 31 * result + quantity;
        result = 31 * result + (saleType != null ? saleType.hashCode() : 0);
        result = 31 * result + (specName != null ? specName.hashCode() : 0);
        result = 31 * result + (stockNum != null ? stockNum.hashCode() : 0);
        result = 31 * result + (parentProductCode != null ? parentProductCode.hashCode() : 0);
        result = 31 * result + (store != null ? store.hashCode() : 0);
        result = 31 * result + (terminalType != null ? terminalType.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // +0.0f and -0.0f both compare == to zero here, so both hash to 0. Any other weight adds
        // its IEEE bits; for example, 1.5f contributes 0x3FC00000.
        result = 31 * result + (weight != +0.0f ? Float.floatToIntBits(weight) : 0);
        result = 31 * result + (buyType != null ? buyType.hashCode() : 0);
        result = 31 * result + (sourceType != null ? sourceType.hashCode() : 0);
        // Arrays.hashCode gives 0 for a null array; otherwise the result depends on every element
        // in order.
        result = 31 * result + Arrays.hashCode(promotionIds);
        result = 31 * result + promotionId;
        return result;
    }
}
