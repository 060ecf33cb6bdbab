/*
 * Carries one product record in a user's collection as a mutable, Java-serializable bean built on
 * BaseProductNote, with Gson mapping some fields by name, as the SerializedName annotation shows.
 * Its two convenience constructors fill different subsets of fields: one takes a numeric id and an
 * unfavorite flag, the other takes a text id plus currency, product code, user, present type and
 * URL. Every other field is filled through setters. isSameCollectionItem decides whether two
 * records point at the same product, and isSecondPriceHasNotConfrim passes the whole object to a
 * shared helper.
 */
package valrovik.com.provider.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import valrovik.com.provider.utlis.PublicFunKt;

public class CollectionItem extends BaseProductNote implements Serializable {
    // 用户Id
    private String userId;
    private int noteProductFrom;
    /**
     * Boxed so that a record can lack an id; isSameCollectionItem uses a null id on either side as
     * the signal to compare product codes instead.
     */
    private Long id;
    private String imageUrl;
    private String saleType;

    private Integer contentRating;
    private String currencyType;
    private String currencyTypeE;
    /**
     * Both phase prices are kept as text like price and rmbPrice, and nothing in this class parses
     * them.
     */
    private String priceSecondPhase;
    private String priceFirstPhase;
    private String shareUrl;
    private boolean under18Months;
    private int sexualOrientation;
    private Long auditTime;
    private String productTypeE;
    /**
     * Starts at 1000 rather than 0, so a record made by any of the three constructors reports 1000
     * until setProductResource changes it.
     */
    private int productResource = 1000;

    /**
     * Fills the display fields with a Long id and the unfavorite flag, leaving currencyType,
     * productCode, userId, presentType and url null. createTime is unboxed into a primitive long,
     * so a null createTime throws NullPointerException.
     */
    public CollectionItem(Long createTime, String displayImageUrl, String escapeUrl, Long id, String name, String price, String rmbPrice, String sourceSiteName, Integer productType, boolean isUnFavorite) {
        this.createTime = createTime;
        this.displayImageUrl = displayImageUrl;
        this.escapeUrl = escapeUrl;
        this.id = id;
        this.name = name;
        this.price = price;
        this.rmbPrice = rmbPrice;
        this.sourceSiteName = sourceSiteName;
        this.productType = productType;
        this.isUnFavorite = isUnFavorite;
    }

    /**
     * Takes the id as text and parses it with Long.valueOf: null keeps the id null, "42" becomes
     * 42L, and non-numeric text such as "abc" throws NumberFormatException. isUnFavorite keeps its
     * default false, and createTime is unboxed as in the other constructor, so it must not be
     * null.
     */
    public CollectionItem(Long createTime, String displayImageUrl, String escapeUrl, String name, String price, String rmbPrice, String sourceSiteName, Integer productType, String currencyType, String productCode, String userId, String presentType, String url, String id) {
        this.createTime = createTime;
        this.displayImageUrl = displayImageUrl;
        this.escapeUrl = escapeUrl;
        this.name = name;
        this.price = price;
        this.rmbPrice = rmbPrice;
        this.sourceSiteName = sourceSiteName;
        this.productType = productType;
        this.currencyType = currencyType;
        this.productCode = productCode;
        this.userId = userId;
        this.presentType = presentType;
        this.url = url;
        this.id = id == null ? null : Long.valueOf(id);
    }

    public CollectionItem() {
    }

    /**
     * Maps an unset audit time to 0, so callers always receive a number.
     */
    public Long getAuditTime() {
        return auditTime == null ? 0 : auditTime;
    }

    public void setAuditTime(Long auditTime) {
        this.auditTime = auditTime;
    }

    public Integer getContentRating() {
        return contentRating;
    }

    public void setContentRating(Integer contentRating) {
        this.contentRating = contentRating;
    }

    /**
     * createTime is a primitive, so an unset record reports 0 and never null, unlike the boxed id
     * and auditTime.
     */
    private long createTime;
    private String displayImageUrl;
    private String escapeUrl;
    private String name;
    private String price;
    private String rmbPrice;
    private String spid;
    private String sourceSiteName;
    private String sourceSiteId;
    private String url;
    private Integer productType;
    private String productCode;
    private String presentType;
    private boolean isUnFavorite;
    public String getProductTypeE() {
        return productTypeE;
    }

    public void setProductTypeE(String productTypeE) {
        this.productTypeE = productTypeE;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getCurrencyTypeE() {
        return currencyTypeE;
    }

    public void setCurrencyTypeE(String currencyTypeE) {
        this.currencyTypeE = currencyTypeE;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public boolean isUnFavorite() {
        return isUnFavorite;
    }

    public void setUnFavorite(boolean unFavorite) {
        isUnFavorite = unFavorite;
    }

    public boolean isDgPlus() {
        return isDgPlus;
    }

    public void setDgPlus(boolean dgPlus) {
        isDgPlus = dgPlus;
    }

    public boolean isNyaaPlus() {
        return isNyaaPlus;
    }

    public void setNyaaPlus(boolean nyaaPlus) {
        isNyaaPlus = nyaaPlus;
    }

    /**
     * Gson reads and writes this flag under the JSON key "isDgPlus", which the annotation fixes
     * whatever field naming policy is configured.
     */
    @SerializedName("isDgPlus")
    private boolean isDgPlus;
    private boolean isNyaaPlus;

    public int getNoteProductFrom() {
        return noteProductFrom;
    }

    public void setNoteProductFrom(int noteProductFrom) {
        this.noteProductFrom = noteProductFrom;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDisplayImageUrl() {
        return displayImageUrl;
    }

    public void setDisplayImageUrl(String displayImageUrl) {
        this.displayImageUrl = displayImageUrl;
    }

    public String getEscapeUrl() {
        return escapeUrl;
    }

    public void setEscapeUrl(String escapeUrl) {
        this.escapeUrl = escapeUrl;
    }

    public String getPresentType() {
        return presentType;
    }

    public void setPresentType(String presentType) {
        this.presentType = presentType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRmbPrice() {
        return rmbPrice;
    }

    public void setRmbPrice(String rmbPrice) {
        this.rmbPrice = rmbPrice;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getSourceSiteName() {
        return sourceSiteName;
    }

    public void setSourceSiteName(String sourceSiteName) {
        this.sourceSiteName = sourceSiteName;
    }

    public String getSourceSiteId() {
        return sourceSiteId;
    }

    public void setSourceSiteId(String sourceSiteId) {
        this.sourceSiteId = sourceSiteId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    /**
     * Compares by id when both records have one, so ids 5 and 5 match even if their product codes
     * differ. Otherwise each side uses its productCode, or its spid when the code is null or
     * empty, and the two keys are compared with TextUtils.equals. Ids 5 and null with codes "A"
     * and "A" therefore match, and two records with no code and no spid also match because both
     * keys are null. Neither argument may be null, since its id field is read directly.
     */
    public static Boolean isSameCollectionItem(CollectionItem collectionItem1, CollectionItem collectionItem2) {
        if (collectionItem1.id != null && collectionItem2.id != null) {
            return collectionItem1.id.equals(collectionItem2.id);
        }
        return TextUtils.equals(TextUtils.isEmpty(collectionItem1.productCode) ? collectionItem1.spid : collectionItem1.productCode,
                TextUtils.isEmpty(collectionItem2.productCode) ? collectionItem2.spid : collectionItem2.productCode);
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

    public boolean isUnder18Months() {
        return under18Months;
    }

    public void setUnder18Months(boolean under18Months) {
        this.under18Months = under18Months;
    }

    public int getSexualOrientation() {
        return sexualOrientation;
    }

    public void setSexualOrientation(int sexualOrientation) {
        this.sexualOrientation = sexualOrientation;
    }

    /**
     * Hands this record to PublicFunKt.isSecondPriceHasNotConfirm and returns that helper's answer
     * unchanged.
     */
    public boolean isSecondPriceHasNotConfrim() {
        return PublicFunKt.isSecondPriceHasNotConfirm(this);
    }

    public int getProductResource() {
        return productResource;
    }

    public void setProductResource(int productResource) {
        this.productResource = productResource;
    }
}
