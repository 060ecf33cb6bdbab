/*
 * Serializable row of four boxed or string fields; contentName has a getter but no setter.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * One row of the declared-content list of a shipment.
 */
public class CarriageContentResponse implements Serializable {
    /**
     * id and contentId are Integer rather than int, so they stay null until set, and unboxing them
     * without a check throws.
     */
    private Integer id;
    private String name;
    private Integer contentId;
    private String contentName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getContentId() {
        return contentId;
    }

    public void setContentId(Integer contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName;
    }
}
