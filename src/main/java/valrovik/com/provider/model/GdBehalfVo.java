/*
 * Serializable entry with a numeric id, a status and display text.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class GdBehalfVo implements Serializable {
    private String text;
    private Long id;
    /**
     * status is free text, and no set of allowed values is checked here.
     */
    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
