/*
 * Banner entry with a description, a link target, an image address and a displayIndex, stored and
 * returned as given.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class BuyPlusIndexBanner extends HttpBaseResponse {
    private String description;
    /**
     * Primitive int, reading 0 until set; nothing in this class sorts by it or checks its range.
     */
    private int displayIndex;
    private String href;
    private String imageUrl;

    public String getDescription() {
        return description;
    }

    public int getDisplayIndex() {
        return displayIndex;
    }

    public String getHref() {
        return href;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayIndex(int displayIndex) {
        this.displayIndex = displayIndex;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
