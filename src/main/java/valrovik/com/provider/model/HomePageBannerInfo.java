/*
 * Serializable banner entry with an id, a title, a link target, an image URL and a display index.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A banner of a home page.
 */
public class HomePageBannerInfo implements Serializable {
    private String id;
    private String title;
    private String href;
    private String imageUrl;
    /**
     * Primitive int, so a banner without an index gets 0. This class only stores the value and
     * applies no ordering itself.
     */
    private int displayIndex;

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

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getDisplayIndex() {
        return displayIndex;
    }

    public void setDisplayIndex(int displayIndex) {
        this.displayIndex = displayIndex;
    }
}
