/*
 * A small serializable product record with name, id, title, image URL and price, all kept as
 * strings with plain getters and setters.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class SimpleProduct implements Serializable {
    /**
     * name and title are separate fields, and nothing here derives one from the other.
     */
    private String name;
    private String id;
    private String title;
    private String imageUrl;
    /**
     * Price is kept as text, so callers must parse it before doing arithmetic; a null or
     * non-numeric value passes through unchanged.
     */
    private String price;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
