/*
 * Serializable wrapper around a single image URL, which is null until setImageUrl is called.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class DigitalProductImage implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
