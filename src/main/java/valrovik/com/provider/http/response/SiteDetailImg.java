/*
 * One picture of a site product, serializable, holding only its image URL as a string.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class SiteDetailImg implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
