/*
 * Serializable title and content pair with plain getters and setters.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A warning text with optional details.
 */
public class WarningVOResponse implements Serializable {
    private String title;
    /**
     * content may be null when a warning has no details, so callers must check before showing it.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
