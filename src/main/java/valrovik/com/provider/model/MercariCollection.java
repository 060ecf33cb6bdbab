/*
 * Holds one collection entry as three strings, an id, a title and an image URL, each read and
 * written through its own getter and setter.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * No constructor is declared, so the default one leaves every field null until a setter or Java
 * deserialization fills it.
 */
public class MercariCollection implements Serializable {
    private String id;
    private String title;
    private String imageUrl;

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
}
