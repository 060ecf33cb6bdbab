/*
 * A serializable banner entry of a site list, holding the image URL, title and target URL as plain
 * strings with getters and setters; none is checked, so any may be null.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class SiteListBannerResponse implements Serializable {
    private String imageUrl;
    private String title;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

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
}
