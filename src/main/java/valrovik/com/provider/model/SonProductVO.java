/*
 * Holds one purchasable specification of a product: price, product code, spec name, purchase
 * limit, stock figures and a favourite-record id, all reachable through plain getters and setters.
 * Every field is a boxed wrapper, so any value the source never supplied stays null instead of
 * zero or false.
 */
package valrovik.com.provider.model;

public class SonProductVO{

    // 是否可购买(此字段并不代表真实可购买状态，可能会有延迟，真正可否购买需要由详情接口获取)
    private Boolean enableBuy;

    // 转义后的链接
    private String escapeUrl;

    // 收藏的记录ID
    private Long favouriteId;

    /**
     * Identifier of this record, kept apart from productCode and favouriteId; null until set.
     */
    private Long id;

    // 普通限购数量
    private Integer limitNum;

    // 价格（日元）
    private Integer price;

    // 商品编号
    private String productCode;

    // 规格名称
    private String specName;

    // 库存数量
    private Integer stockCount;

    // 库存类型 1:库存无限 2:有限库存 3:已售罄
    private Integer stockType;

    // 库存类型 1:库存无限 2:有限库存 3:已售罄
    private String stockTypeE;

    /**
     * Returns the boxed flag, so a caller that unboxes it, for example in an if condition, gets a
     * NullPointerException when the value was never set.
     */
    public Boolean getEnableBuy() {
        return enableBuy;
    }

    public String getEscapeUrl() {
        return escapeUrl;
    }

    public Long getFavouriteId() {
        return favouriteId;
    }

    public Long getId() {
        return id;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    /**
     * Unboxing this with arithmetic or an int assignment throws when the price is absent, so check
     * for null first.
     */
    public Integer getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSpecName() {
        return specName;
    }

    public Integer getStockCount() {
        return stockCount;
    }

    /**
     * Numeric form of the stock state; getStockTypeE carries the same state as text, and nothing
     * here keeps the two in step.
     */
    public Integer getStockType() {
        return stockType;
    }

    public String getStockTypeE() {
        return stockTypeE;
    }

    public void setEnableBuy(Boolean enableBuy) {
        this.enableBuy = enableBuy;
    }

    public void setEscapeUrl(String escapeUrl) {
        this.escapeUrl = escapeUrl;
    }

    public void setFavouriteId(Long favouriteId) {
        this.favouriteId = favouriteId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setStockCount(Integer stockCount) {
        this.stockCount = stockCount;
    }

    public void setStockType(Integer stockType) {
        this.stockType = stockType;
    }

    public void setStockTypeE(String stockTypeE) {
        this.stockTypeE = stockTypeE;
    }
}
