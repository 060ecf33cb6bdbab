/*
 * Serializable company entry with an int id and a name.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A logistics company of group delivery.
 */
public class GdLogisticsType implements Serializable {
    /**
     * A primitive int, so it is 0 until set.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
