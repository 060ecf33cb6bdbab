/*
 * Two plain strings, title and body, each null until set and settable independently of the other.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * The visible part of a push message.
 */
public class PushItemMsg implements Serializable {
    private String title;
    /**
     * Body text only; no formatting or length rule is applied here.
     */
    private String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
