/*
 * Serializable banner value that is built empty and filled by setters, or filled at once by the
 * three-argument constructor.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A banner image with its title and link.
 */
public class ImageUrlBanner implements Serializable {
    private String imageUrl;
    private String title;
    private String url;

    public ImageUrlBanner() {
    }

    /**
     * The argument order is imageUrl, title, url. All three are Strings, so a call with them
     * swapped still compiles but stores the values in the wrong fields.
     */
    public ImageUrlBanner(String imageUrl, String title, String url) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.url = url;
    }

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
