/*
 * Serializable pair of image URLs: one for a preview and one for the full image.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class Image implements Serializable {
    /**
     * The two URLs are set independently, and neither falls back to the other when null.
     */
    private String previewImageUrl;
    private String imageUrl;

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
