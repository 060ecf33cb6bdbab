/*
 * Carries one product note as a mutable bean built on BaseProductNote, with plain getters and
 * setters and no logic. Its id, times, price, type and site id are primitives, so no record holds
 * null for them: an unset id, price or auditTime reads as 0, and unset flags read as false. Unlike
 * CollectionItem, it is not declared Serializable here, and it keeps price as an int rather than
 * as text.
 */
package valrovik.com.provider.model;

public class DgProductNoteVO extends BaseProductNote{
    private String currencyType;
    /**
     * A primitive long, so 0 stands for an absent id; the null test that
     * CollectionItem.isSameCollectionItem relies on has no equivalent here.
     */
    private long id;
    private String rmbPrice;
    /**
     * A whole-number price held as an int, while rmbPrice stays text; nothing here converts
     * between the two.
     */
    private int price;
    private int productType;
    private String imageUrl;
    private String name;
    private String shareUrl;
    private String spec;
    private String plusSiteName;
    /**
     * Numeric here, whereas CollectionItem stores its sourceSiteId as a String.
     */
    private int sourceSiteId;
    private String sourceSiteName;
    /**
     * Has no SerializedName annotation, so under Gson's default naming the JSON key is the field
     * name itself.
     */
    private boolean isDgPlus;
    private boolean isNyaaPlus;
    private String url;
    private long auditTime;
    private long createTime;

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }



    public String getRmbPrice() {
        return rmbPrice;
    }

    public void setRmbPrice(String rmbPrice) {
        this.rmbPrice = rmbPrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getPlusSiteName() {
        return plusSiteName;
    }

    public void setPlusSiteName(String plusSiteName) {
        this.plusSiteName = plusSiteName;
    }

    public int getSourceSiteId() {
        return sourceSiteId;
    }

    public void setSourceSiteId(int sourceSiteId) {
        this.sourceSiteId = sourceSiteId;
    }

    public String getSourceSiteName() {
        return sourceSiteName;
    }

    public void setSourceSiteName(String sourceSiteName) {
        this.sourceSiteName = sourceSiteName;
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

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declared after the accessors but otherwise an ordinary field, defaulting to null.
     */
    private String spid;

}
