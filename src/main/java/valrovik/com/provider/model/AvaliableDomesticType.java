/*
 * Serializable pair of a numeric id and its display text for one selectable domestic type.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A domestic shipping type that can be chosen.
 */
public class AvaliableDomesticType implements Serializable {
    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String text;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
