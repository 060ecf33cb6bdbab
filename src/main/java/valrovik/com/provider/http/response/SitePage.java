package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A page link of a site search result: its label and URL (no URL for the current page).
 */
public class SitePage implements Serializable {
    private String text;
    private String url;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
