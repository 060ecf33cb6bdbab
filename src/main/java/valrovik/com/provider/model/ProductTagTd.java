/*
 * One property row of a product: its name, its value and a link URL, all strings and all settable.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class ProductTagTd implements Serializable {
    private String propertyName;
    private String propertyValue;
    /**
     * Stays null unless set, so callers must check it before using it as a link.
     */
    private String linkUrl;

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
