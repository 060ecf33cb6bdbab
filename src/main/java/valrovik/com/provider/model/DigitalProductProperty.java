/*
 * Serializable name/value pair for one property, with an optional URL.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class DigitalProductProperty implements Serializable {
    private String propertyName;
    private String propertyValue;
    /**
     * This field has a getter but no setter here, so none of this class's own methods assign it.
     */
    private String propertyUrl;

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

    public String getPropertyUrl() {
        return propertyUrl;
    }
}
