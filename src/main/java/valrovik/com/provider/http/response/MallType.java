/*
 * A mall product type filter given as an id and the value shown for it, both strings with plain
 * accessors. It is Serializable only.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A product type filter of the mall.
 */
public class MallType implements Serializable {
    private String id;
    private String propertyValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }
}
