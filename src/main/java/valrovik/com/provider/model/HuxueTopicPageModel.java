/*
 * Serializable product card with a name, a price, a link URL and an image URL.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class HuxueTopicPageModel implements Serializable {
    private String name;
    /**
     * price is a String, so it is kept exactly as given, with no numeric parsing, rounding or
     * currency handling here.
     */
    private String price;
    private String url;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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
