package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * The name of a product parameter, in simplified and traditional Chinese.
 */
public class MallProductParameterType implements Serializable {
    private String id;
    private String name;
    private String tcName;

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

    public String getTcName() {
        return tcName;
    }
}
