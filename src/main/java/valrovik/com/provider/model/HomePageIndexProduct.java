/*
 * Serializable product entry for a home page index. It holds display text, several image URLs, a
 * plain and an escaped URL, an exchange rate, a price object, a source site, a category and an
 * extra-format list. All fields are set and read through plain accessors with no checks.
 * HomePageIndexProductList holds these entries in a List.
 */
package valrovik.com.provider.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HomePageIndexProduct implements Serializable {
    private String alt;
    private String escapeUrl;
    /**
     * The exchange rate is text, so any numeric use needs parsing and a null check.
     */
    private String exchangeRate;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList. The list is
     * stored and returned by reference, so changes a caller makes to it show through in this
     * object.
     */
    private ArrayList<String> formatExtraList;
    /**
     * A boxed Long that can be null. Unboxing it into a long without a check throws
     * NullPointerException.
     */
    private Long id;
    /**
     * The first of three separate image URL fields, along with indexProductImageUrl and
     * normalProductImageUrl. Nothing here chooses between them or falls back when one is null.
     */
    private String imageUrl;
    private HomepageIndexCategory indexCategory;
    private String indexProductImageUrl;
    private String name;
    private String normalProductImageUrl;
    private PriceObj priceObject;
    /**
     * Set independently of the SourceSite object in sourceSite, so the two can disagree.
     */
    private String siteName;
    private SourceSite sourceSite;
    /**
     * Kept as a String, separate from the Long id.
     */
    private String spid;
    private String url;

    public String getAlt() {
        return alt;
    }

    public String getEscapeUrl() {
        return escapeUrl;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public ArrayList<String> getFormatExtraList() {
        return formatExtraList;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public HomepageIndexCategory getIndexCategory() {
        return indexCategory;
    }

    public String getIndexProductImageUrl() {
        return indexProductImageUrl;
    }

    public String getName() {
        return name;
    }

    public String getNormalProductImageUrl() {
        return normalProductImageUrl;
    }

    public PriceObj getPriceObject() {
        return priceObject;
    }

    public String getSiteName() {
        return siteName;
    }

    public SourceSite getSourceSite() {
        return sourceSite;
    }

    public String getSpid() {
        return spid;
    }

    public String getUrl() {
        return url;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public void setEscapeUrl(String escapeUrl) {
        this.escapeUrl = escapeUrl;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFormatExtraList(ArrayList<String> formatExtraList) {
        this.formatExtraList = formatExtraList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIndexCategory(HomepageIndexCategory indexCategory) {
        this.indexCategory = indexCategory;
    }

    public void setIndexProductImageUrl(String indexProductImageUrl) {
        this.indexProductImageUrl = indexProductImageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormalProductImageUrl(String normalProductImageUrl) {
        this.normalProductImageUrl = normalProductImageUrl;
    }

    public void setPriceObject(PriceObj priceObject) {
        this.priceObject = priceObject;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSourceSite(SourceSite sourceSite) {
        this.sourceSite = sourceSite;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
