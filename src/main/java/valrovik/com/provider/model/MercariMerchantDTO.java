/*
 * Names one merchant by a string id and a display name, both settable and null until set.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class MercariMerchantDTO implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
