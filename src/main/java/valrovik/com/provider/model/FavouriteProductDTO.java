/*
 * Holds one favourited product record as plain fields with getters and setters, and the static
 * changeType converts it into a CollectionItem. The conversion copies most fields by position,
 * turns the double price into a String and passes null in two slots. priceFirstPhase,
 * priceSecondPhase, saleType and spid are not carried over, so they are lost in the converted
 * item. The check for an unconfirmed second price is handed to PublicFunKt, which receives this
 * whole object.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.utlis.PublicFunKt;

public class FavouriteProductDTO extends BaseProductNote {
    /**
     * Boxed Long, so it is null when never set and is passed to CollectionItem as null rather than
     * 0.
     */
    private Long createTime;
    private String currencyType;
    private String escapeUrl;
    private String id;
    private String imageUrl;
    private String name;
    private String presentType;
    /**
     * Primitive double, so an unset price reads 0.0 and changeType turns it into the string "0.0".
     */
    private double price;
    private String priceFirstPhase;
    private String priceSecondPhase;
    private String productCode;
    private String saleType;
    private String sourceSiteName;
    /**
     * Primitive int, so an unset source type reads 0 and is passed on as 0.
     */
    private int sourceType;
    private String spid;
    private String userId;

    /**
     * Arguments are matched by position, so their order must follow the CollectionItem
     * constructor; swapping two String arguments still compiles but mixes up the fields. The price
     * goes through String.valueOf, so 12.5 becomes "12.5" and 10 becomes "10.0". A null item
     * throws NullPointerException on the first field read.
     */
    public static CollectionItem changeType(FavouriteProductDTO item) {
        return new CollectionItem(
                item.createTime,
                item.imageUrl,
                item.escapeUrl,
                item.name,
                null,
                String.valueOf(item.price),
                item.sourceSiteName,
                item.sourceType,
                item.currencyType,
                item.productCode,
                item.userId,
                item.presentType,
                null,
                item.id
        );
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getEscapeUrl() {
        return escapeUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPresentType() {
        return presentType;
    }

    public double getPrice() {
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

    public String getSaleType() {
        return saleType;
    }

    public String getSourceSiteName() {
        return sourceSiteName;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getSpid() {
        return spid;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Passes this instance to PublicFunKt, so the answer depends on whatever fields that function
     * reads, and this class keeps no state for it.
     */
    public boolean isSecondPriceHasNotConfrim() {
        return PublicFunKt.isSecondPriceHasNotConfirm(this);
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setEscapeUrl(String escapeUrl) {
        this.escapeUrl = escapeUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresentType(String presentType) {
        this.presentType = presentType;
    }

    public void setPrice(double price) {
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

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSourceSiteName(String sourceSiteName) {
        this.sourceSiteName = sourceSiteName;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
