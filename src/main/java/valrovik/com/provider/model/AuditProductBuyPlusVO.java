/*
 * Holds one request record as a response object with plain accessors. It covers product name,
 * link, image, spec, quantity, price, handling amount, payment state and type, refusal text and
 * source site. Timing comes in several forms: auditTime as a nullable Long, overTime and
 * remainTime as primitive longs that default to 0, and loadTime, which the object sets for itself
 * when it is created.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class AuditProductBuyPlusVO extends HttpBaseResponse {
    /**
     * Boxed like id and siteId, so each can be null. Unboxing a null getAuditTime() into a long
     * throws NullPointerException.
     */
    private Long auditTime;
    private int handling;
    private Long id;
    private String imgUrl;
    /**
     * Set from the device clock in milliseconds when the object is constructed, so it records when
     * this instance was made rather than any server value. setLoadTime or a JSON value under the
     * same key can overwrite it.
     */
    private long loadTime = System.currentTimeMillis();
    // 来源站点信息
    private BuyPlusSiteVO localDgPlusSourceSiteVO;
    // 超时时间戳
    private long overTime;
    // 付款状态
    private int payStatus;
    // 付款方式
    private String payType;
    // 代购商品价格
    private long price;
    private String productName;
    private String productUrl;
    private int quantity;
    private String refuseInfo;
    /**
     * Stored as given. Nothing here counts it down, so it keeps its set value however long the
     * object lives.
     */
    private long remainTime;
    private Long siteId;
    private String sourceSiteName;
    private String spec;
    private String termType;

    public Long getAuditTime() {
        return auditTime;
    }

    public int getHandling() {
        return handling;
    }

    public Long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public BuyPlusSiteVO getLocalDgPlusSourceSiteVO() {
        return localDgPlusSourceSiteVO;
    }

    public long getOverTime() {
        return overTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Returns a primitive long, so an unset price reads as 0. Quantity and handling likewise
     * default to 0.
     */
    public long getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRefuseInfo() {
        return refuseInfo;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public Long getSiteId() {
        return siteId;
    }

    public String getSourceSiteName() {
        return sourceSiteName;
    }

    public String getSpec() {
        return spec;
    }

    public String getTermType() {
        return termType;
    }

    public void setAuditTime(Long auditTime) {
        this.auditTime = auditTime;
    }

    public void setHandling(int handling) {
        this.handling = handling;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setLocalDgPlusSourceSiteVO(BuyPlusSiteVO localDgPlusSourceSiteVO) {
        this.localDgPlusSourceSiteVO = localDgPlusSourceSiteVO;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRefuseInfo(String refuseInfo) {
        this.refuseInfo = refuseInfo;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setSourceSiteName(String sourceSiteName) {
        this.sourceSiteName = sourceSiteName;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setTermType(String termType) {
        this.termType = termType;
    }
}
