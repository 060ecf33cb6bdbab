/*
 * Serializable topic card holding a title, an image URL and a target URL. Each is a String that
 * stays null until set, and no value is checked or derived.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class CqueueTopicVOSingle implements Serializable {
    private String title;
    private String imageUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
