/*
 * Describes a digital product as a response object built on HttpBaseResponse, with plain getters
 * and setters and no logic. It holds the product's type, name, preview image, price, purchase
 * limit, product code, URL, release time and spec name. Every field is a reference type, so each
 * getter returns null until a setter or the response mapping fills it.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class DigitalProductSimpleVO extends HttpBaseResponse {
    /**
     * currencyType and currencyTypeE are set independently, and nothing here keeps them
     * consistent; the same holds for digitalProductType and digitalProductTypeE.
     */
    private String currencyType;
    private String currencyTypeE;
    private Integer digitalProductType;
    private String digitalProductTypeE;
    /**
     * Kept as text rather than as a number, so any arithmetic with it needs the caller to parse it
     * first.
     */
    private String exchangeRate;
    /**
     * Boxed Integer: unboxing a null limit into an int throws NullPointerException, and the same
     * applies to price.
     */
    private Integer limitNum;
    private String name;
    private String previewImageUrl;
    private Integer price;
    private String productCode;
    private String productUrl;
    /**
     * Boxed Long, null when no release time was set.
     */
    private Long releaseDate;
    private String specName;

    public String getCurrencyType() {
        return currencyType;
    }

    public String getCurrencyTypeE() {
        return currencyTypeE;
    }

    public Integer getDigitalProductType() {
        return digitalProductType;
    }

    public String getDigitalProductTypeE() {
        return digitalProductTypeE;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public String getName() {
        return name;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public Integer getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public Long getReleaseDate() {
        return releaseDate;
    }

    public String getSpecName() {
        return specName;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setCurrencyTypeE(String currencyTypeE) {
        this.currencyTypeE = currencyTypeE;
    }

    public void setDigitalProductType(Integer digitalProductType) {
        this.digitalProductType = digitalProductType;
    }

    public void setDigitalProductTypeE(String digitalProductTypeE) {
        this.digitalProductTypeE = digitalProductTypeE;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setReleaseDate(Long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
}
