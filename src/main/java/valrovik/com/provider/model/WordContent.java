/*
 * An entry with a title, a link URL and an image URL, all strings, all settable and null until
 * set.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class WordContent implements Serializable {
    private String title;
    private String url;
    private String imageUrl;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
