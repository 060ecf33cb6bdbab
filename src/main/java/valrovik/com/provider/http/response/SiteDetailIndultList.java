/*
 * Serializable record for one offer of a site product, with id, title, content text and a link
 * URL, each a string with a plain getter and setter.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A special offer of a site product.
 */
public class SiteDetailIndultList implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * Nothing here checks the link's form, so it may be null or empty.
     */
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
