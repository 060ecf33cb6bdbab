/*
 * A label to show on a product, with a name, a color, the id of its source site, a numeric type
 * and a URL.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A label shown on a product.
 */
public class ProductTagLabel implements Serializable {
    private String name;
    /**
     * The color is stored as the given string, and this class neither parses nor validates it.
     */
    private String color;
    private Integer sourceSiteId;
    private Integer type;
    private String url;

    /**
     * Leaves all five fields null for later setters or deserialization.
     */
    public ProductTagLabel() {
    }

    /**
     * Sets all five fields at once with no checks, and accepts null for any of them.
     */
    public ProductTagLabel(String name, String color, Integer sourceSiteId, Integer type, String url) {
        this.name = name;
        this.color = color;
        this.sourceSiteId = sourceSiteId;
        this.type = type;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getSourceSiteId() {
        return sourceSiteId;
    }

    public void setSourceSiteId(Integer sourceSiteId) {
        this.sourceSiteId = sourceSiteId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
