/*
 * Holds a product's detail view as flat fields with plain getters and setters, extending
 * HttpBaseResponse, and does no checking or conversion of its own. Most scalar values, including
 * ids, price and several dates, are kept as Strings. limitNum, limitStartDate, limitEndDate and
 * specialOffer are boxed so they can be null, and the three flags are primitive booleans that
 * default to false. Nested objects and lists are stored and returned by reference, so a caller
 * that changes a returned list changes this object's state.
 */
package valrovik.com.provider.http.response;

import java.util.List;

public class MallProductDetails extends HttpBaseResponse {
    private String associateId;
    private String buyType;
    /**
     * Held beside categoryId, and each is changed only by its own setter, so the object and the id
     * string can disagree.
     */
    private MallProductCategory category;
    private String categoryId;
    private String createTime;
    private String description;
    /**
     * A String, whereas MallProductAnalysis keeps id as a long; comparing the two needs a
     * conversion such as Long.parseLong, which throws on non-numeric text.
     */
    private String id;
    /**
     * Boxed so that an unset limit stays null rather than 0; unboxing it into an int while it is
     * null throws NullPointerException.
     */
    private Integer limitNum;
    /**
     * These sale and pre-sale dates are plain text, while limitStartDate and limitEndDate below
     * are Longs, so the two groups need different handling before they can be compared.
     */
    private String lastSaleEndDate;
    private String lastSaleStartDate;
    /**
     * A Long that may be null, so a null check must come before any unboxing.
     */
    private Long limitEndDate;
    private Long limitStartDate;
    private String offShelvesTime;
    private String onShelvesTime;
    private String preSaleEndDate;
    private String preSaleStartDate;
    private String previewImageUrl;
    /**
     * Kept as text, so arithmetic needs parsing first; new BigDecimal(price) keeps the exact
     * decimal while Double.parseDouble approximates it, and both throw on null or malformed text.
     */
    private String price;
    private String productCode;
    private String productStatus;
    private String productUrl;
    private MallType propertyBrand;
    private MallType propertySeries;
    private String releaseDateStr;
    private String resourceUrl;
    private String saleStatus;
    private String saleType;
    private String sortId;
    private String sourceType;
    private String storeId;
    private String title;
    private String updateTime;
    /**
     * Primitive, so a detail object built without these values reports false for all three flags
     * rather than unknown.
     */
    private boolean deleteFlag;
    private boolean moreSpecFlag;
    private boolean supportNyaaPlus;
    private List<String> tagOnlyNameList;
    /**
     * MallProductAnalysis defines equals over its id and three counters, so analysis objects from
     * two details compare equal when those values match, even when they are separate instances.
     */
    private MallProductAnalysis productAnalysis;
    private List<MallProductImage> productImageList;
    private List<MallSonProduct> sonProductList;
    private List<MallProductParameter> productParameterList;
    /**
     * Stored apart from saleStatus and set through its own setter; nothing here derives one from
     * the other, and the same holds for productStatusE.
     */
    private String saleStatusE;
    private String productStatusE;
    private String presentType;
    private List<CommunityTag> tagList;
    private List<SingleCouponInfoDTO> validCouponList;
    private String subtitle;
    private List<LogisticsTemplate> logisticsTemplateList;
    private List<PromotionSell> validPromotionList;
    /**
     * A boxed Double, where null means no value and is distinct from 0.0; auto-unboxing a null
     * into a double throws NullPointerException.
     */
    private Double specialOffer;
    private List<FreeShippingPromotions> freeShippingPromotionList;


    public String getAssociateId() {
        return associateId;
    }

    public String getBuyType() {
        return buyType;
    }

    public MallProductCategory getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCreateTime() {
        return createTime;
    }


    public String getDescription() {
        return description;
    }

    public List<FreeShippingPromotions> getFreeShippingPromotionList() {
        // Returns the stored list itself, possibly null, with no copy and no empty default.
        return freeShippingPromotionList;
    }

    public String getId() {
        return id;
    }

    public String getLastSaleEndDate() {
        return lastSaleEndDate;
    }

    public String getLastSaleStartDate() {
        return lastSaleStartDate;
    }

    /**
     * May return null, and assigning the result to a primitive long unboxes it and then throws
     * NullPointerException.
     */
    public Long getLimitEndDate() {
        return limitEndDate;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public Long getLimitStartDate() {
        return limitStartDate;
    }

    public List<LogisticsTemplate> getLogisticsTemplateList() {
        return logisticsTemplateList;
    }

    public String getOffShelvesTime() {
        return offShelvesTime;
    }

    public String getOnShelvesTime() {
        return onShelvesTime;
    }

    public String getPreSaleEndDate() {
        return preSaleEndDate;
    }

    public String getPreSaleStartDate() {
        return preSaleStartDate;
    }

    public String getPresentType() {
        return presentType;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    /**
     * Returns the raw text exactly as it was set; for example, "12.50" stays a String with its
     * trailing zero.
     */
    public String getPrice() {
        return price;
    }

    /**
     * Null when never set, and reading its counters then throws NullPointerException.
     */
    public MallProductAnalysis getProductAnalysis() {
        return productAnalysis;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * The same list reference that setProductImageList received; images come back in whatever
     * order that list holds, because nothing here sorts by indexValue.
     */
    public List<MallProductImage> getProductImageList() {
        return productImageList;
    }

    public List<MallProductParameter> getProductParameterList() {
        return productParameterList;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getProductStatusE() {
        return productStatusE;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public MallType getPropertyBrand() {
        return propertyBrand;
    }

    public MallType getPropertySeries() {
        return propertySeries;
    }

    public String getReleaseDateStr() {
        return releaseDateStr;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public String getSaleStatusE() {
        return saleStatusE;
    }

    public String getSaleType() {
        return saleType;
    }

    public List<MallSonProduct> getSonProductList() {
        return sonProductList;
    }

    public String getSortId() {
        return sortId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public Double getSpecialOffer() {
        return specialOffer;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<CommunityTag> getTagList() {
        return tagList;
    }

    public List<String> getTagOnlyNameList() {
        return tagOnlyNameList;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<SingleCouponInfoDTO> getValidCouponList() {
        return validCouponList;
    }

    public List<PromotionSell> getValidPromotionList() {
        return validPromotionList;
    }

    /**
     * Boolean getters use the is prefix, which JavaBeans naming maps to the property deleteFlag;
     * moreSpecFlag and supportNyaaPlus below follow the same pattern.
     */
    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public boolean isMoreSpecFlag() {
        return moreSpecFlag;
    }

    public boolean isSupportNyaaPlus() {
        return supportNyaaPlus;
    }

    public void setAssociateId(String associateId) {
        this.associateId = associateId;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    /**
     * Replaces only the category object; categoryId keeps its old value.
     */
    public void setCategory(MallProductCategory category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFreeShippingPromotionList(List<FreeShippingPromotions> freeShippingPromotionList) {
        this.freeShippingPromotionList = freeShippingPromotionList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastSaleEndDate(String lastSaleEndDate) {
        this.lastSaleEndDate = lastSaleEndDate;
    }

    public void setLastSaleStartDate(String lastSaleStartDate) {
        this.lastSaleStartDate = lastSaleStartDate;
    }

    /**
     * Accepts null, which returns the field to its unset state.
     */
    public void setLimitEndDate(Long limitEndDate) {
        this.limitEndDate = limitEndDate;
    }

    /**
     * Accepts null as well as any int, negative values included, with no range check.
     */
    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public void setLimitStartDate(Long limitStartDate) {
        this.limitStartDate = limitStartDate;
    }

    public void setLogisticsTemplateList(List<LogisticsTemplate> logisticsTemplateList) {
        this.logisticsTemplateList = logisticsTemplateList;
    }

    public void setMoreSpecFlag(boolean moreSpecFlag) {
        this.moreSpecFlag = moreSpecFlag;
    }

    public void setOffShelvesTime(String offShelvesTime) {
        this.offShelvesTime = offShelvesTime;
    }

    public void setOnShelvesTime(String onShelvesTime) {
        this.onShelvesTime = onShelvesTime;
    }

    public void setPreSaleEndDate(String preSaleEndDate) {
        this.preSaleEndDate = preSaleEndDate;
    }

    public void setPreSaleStartDate(String preSaleStartDate) {
        this.preSaleStartDate = preSaleStartDate;
    }

    public void setPresentType(String presentType) {
        this.presentType = presentType;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    /**
     * Stores the text unchecked, so an empty or non-numeric price is accepted here and fails only
     * where it is later parsed.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Stores the reference, so later changes made to that MallProductAnalysis through its setters
     * show through getProductAnalysis.
     */
    public void setProductAnalysis(MallProductAnalysis productAnalysis) {
        this.productAnalysis = productAnalysis;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductImageList(List<MallProductImage> productImageList) {
        this.productImageList = productImageList;
    }

    public void setProductParameterList(List<MallProductParameter> productParameterList) {
        this.productParameterList = productParameterList;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductStatusE(String productStatusE) {
        this.productStatusE = productStatusE;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setPropertyBrand(MallType propertyBrand) {
        this.propertyBrand = propertyBrand;
    }

    public void setPropertySeries(MallType propertySeries) {
        this.propertySeries = propertySeries;
    }

    public void setReleaseDateStr(String releaseDateStr) {
        this.releaseDateStr = releaseDateStr;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setSaleStatusE(String saleStatusE) {
        this.saleStatusE = saleStatusE;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    /**
     * Keeps the given list itself, so additions the caller makes after this call appear in
     * getSonProductList.
     */
    public void setSonProductList(List<MallSonProduct> sonProductList) {
        this.sonProductList = sonProductList;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Null is allowed and is kept distinct from 0.0.
     */
    public void setSpecialOffer(Double specialOffer) {
        this.specialOffer = specialOffer;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSupportNyaaPlus(boolean supportNyaaPlus) {
        this.supportNyaaPlus = supportNyaaPlus;
    }

    public void setTagList(List<CommunityTag> tagList) {
        this.tagList = tagList;
    }

    public void setTagOnlyNameList(List<String> tagOnlyNameList) {
        this.tagOnlyNameList = tagOnlyNameList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setValidCouponList(List<SingleCouponInfoDTO> validCouponList) {
        this.validCouponList = validCouponList;
    }

    /**
     * Stores the list reference; passing null leaves getValidPromotionList returning null.
     */
    public void setValidPromotionList(List<PromotionSell> validPromotionList) {
        this.validPromotionList = validPromotionList;
    }
}
