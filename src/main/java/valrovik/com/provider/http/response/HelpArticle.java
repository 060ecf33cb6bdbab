/*
 * Serializable article link holding a title, a URL and a type, all strings with getters and
 * setters.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class HelpArticle implements Serializable {
    private String title;
    private String url;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
