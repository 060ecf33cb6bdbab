/*
 * Serializable value for one product entry: a name, an image URL and a link URL. Each is a String
 * that stays null until its setter is called, and the class has no behaviour beyond these
 * accessors.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class AmazonSpecificationProduct implements Serializable {
    private String name;
    private String imgUrl;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
