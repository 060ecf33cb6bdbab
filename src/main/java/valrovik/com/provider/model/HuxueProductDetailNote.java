/*
 * Serializable note entry with a String id and its content text, both null until set.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class HuxueProductDetailNote implements Serializable {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
