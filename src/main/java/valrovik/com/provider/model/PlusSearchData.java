/*
 * A saved search made of a URL and its title.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A saved Buy Plus search: the URL and its title.
 */
public class PlusSearchData implements Serializable {
    private String url;
    private String title;

    /**
     * Leaves both fields null, for code that fills them afterwards through the setters.
     */
    public PlusSearchData() {
    }

    /**
     * Stores both values as given, without checking them.
     */
    public PlusSearchData(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
