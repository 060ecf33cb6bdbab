/*
 * Describes a digital product decoded from an HTTP response: name and description, price, currency
 * and exchange rate, stock and purchase limit, image and property sets, a list of SonProductVO,
 * URLs and a release date. It extends HttpBaseResponse, and its digitalProduct field can hold
 * another DigitalProductResponse, giving a nested record of the same shape. Several attributes
 * come as a value plus a partner field ending in E. Apart from isEnableBuy, which forwards to
 * getEnableBuy, every method is a one-line getter or setter.
 */
package valrovik.com.provider.http.response;

import java.util.List;
import java.util.Set;

import valrovik.com.provider.model.DigitalProductImage;
import valrovik.com.provider.model.DigitalProductProperty;
import valrovik.com.provider.model.SonProductVO;

public class DigitalProductResponse extends HttpBaseResponse {

    /**
     * currencyType and productType are Strings, and so are their E partners. In the
     * digitalProductType, parentSonType and stockType pairs, an Integer goes with a String. No
     * code here links the two members of a pair.
     */
    private String currencyType;
    private String currencyTypeE;
    private String description;
    /**
     * This field has the enclosing class's own type, so Gson decodes a nested object recursively
     * into the same fields. The nesting goes as deep as the JSON does and ends where a value is
     * null or absent.
     */
    private DigitalProductResponse digitalProduct;
    private Integer digitalProductType;
    private String digitalProductTypeE;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent.
     */
    private Boolean enableBuy;
    private String escapeUrl;
    private String exchangeRate;
    private Long favouriteId;
    private Long id;
    /**
     * limitNum and stockCount are nullable Integers. This class neither compares them nor limits
     * their range.
     */
    private Integer limitNum;
    private String name;
    private Integer parentSonType;
    private String parentSonTypeE;
    private String previewImageUrl;
    /**
     * price stays a String, exactly as sent, and nothing here parses or formats it.
     */
    private String price;
    private String productCode;
    /**
     * Images and properties are Sets, so entries equal under their own equals collapse into one.
     * sonProductVOs is a List and keeps duplicates and their order.
     */
    private Set<DigitalProductImage> productImages;
    private Set<DigitalProductProperty> productProperties;
    private String productType;
    private String productTypeE;
    /**
     * releaseDate is a Long kept as parsed, with no unit conversion.
     */
    private Long releaseDate;
    private String resourceUrl;
    private List<SonProductVO> sonProductVOs;
    private String specName;
    private Integer stockCount;
    private Integer stockType;
    private String stockTypeE;
    /**
     * These are primitive booleans, unlike enableBuy, so a missing key reads as false and never as
     * null.
     */
    private boolean supportNyaaExp;
    private boolean supportNyaaExpPlus;

    public String getCurrencyType() {
        return currencyType;
    }

    public String getCurrencyTypeE() {
        return currencyTypeE;
    }

    public String getDescription() {
        return description;
    }

    public DigitalProductResponse getDigitalProduct() {
        return digitalProduct;
    }

    public Integer getDigitalProductType() {
        return digitalProductType;
    }

    public String getDigitalProductTypeE() {
        return digitalProductTypeE;
    }

    public Boolean getEnableBuy() {
        return enableBuy;
    }

    public String getEscapeUrl() {
        return escapeUrl;
    }

    public String getExchangeRate() {
        return exchangeRate;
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

    public String getName() {
        return name;
    }

    public Integer getParentSonType() {
        return parentSonType;
    }

    public String getParentSonTypeE() {
        return parentSonTypeE;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public Set<DigitalProductImage> getProductImages() {
        return productImages;
    }

    public Set<DigitalProductProperty> getProductProperties() {
        return productProperties;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeE() {
        return productTypeE;
    }

    public Long getReleaseDate() {
        return releaseDate;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public List<SonProductVO> getSonProductVOs() {
        return sonProductVOs;
    }

    public String getSpecName() {
        return specName;
    }

    public Integer getStockCount() {
        return stockCount;
    }

    public Integer getStockType() {
        return stockType;
    }

    public String getStockTypeE() {
        return stockTypeE;
    }

    /**
     * A second accessor for enableBuy that delegates to getEnableBuy(), so it can return null.
     * Unboxing that null in a condition such as if (isEnableBuy()) throws NullPointerException,
     * while Boolean.TRUE.equals(isEnableBuy()) yields false for null.
     */
    public Boolean isEnableBuy() {
        return getEnableBuy();
    }

    public boolean isSupportNyaaExp() {
        return supportNyaaExp;
    }

    public boolean isSupportNyaaExpPlus() {
        return supportNyaaExpPlus;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setCurrencyTypeE(String currencyTypeE) {
        this.currencyTypeE = currencyTypeE;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Like every setter here, this stores the given reference without a copy or a check.
     */
    public void setDigitalProduct(DigitalProductResponse digitalProduct) {
        this.digitalProduct = digitalProduct;
    }

    public void setDigitalProductType(Integer digitalProductType) {
        this.digitalProductType = digitalProductType;
    }

    public void setDigitalProductTypeE(String digitalProductTypeE) {
        this.digitalProductTypeE = digitalProductTypeE;
    }

    public void setEnableBuy(Boolean enableBuy) {
        this.enableBuy = enableBuy;
    }

    public void setEscapeUrl(String escapeUrl) {
        this.escapeUrl = escapeUrl;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setParentSonType(Integer parentSonType) {
        this.parentSonType = parentSonType;
    }

    public void setParentSonTypeE(String parentSonTypeE) {
        this.parentSonTypeE = parentSonTypeE;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductImages(Set<DigitalProductImage> productImages) {
        this.productImages = productImages;
    }

    public void setProductProperties(Set<DigitalProductProperty> productProperties) {
        this.productProperties = productProperties;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeE(String productTypeE) {
        this.productTypeE = productTypeE;
    }

    public void setReleaseDate(Long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setSonProductVOs(List<SonProductVO> sonProductVOs) {
        this.sonProductVOs = sonProductVOs;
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

    public void setSupportNyaaExp(boolean supportNyaaExp) {
        this.supportNyaaExp = supportNyaaExp;
    }

    public void setSupportNyaaExpPlus(boolean supportNyaaExpPlus) {
        this.supportNyaaExpPlus = supportNyaaExpPlus;
    }
}
