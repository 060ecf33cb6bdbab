/*
 * Describes one shop site in the site list: id, name, two image links, a title and a link. It is
 * Serializable only and carries none of the base response fields.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A shop site of the site list.
 */
public class IndexSlideSiteVOS implements Serializable {
    /**
     * A boxed Integer, so it is null when absent, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer siteId;
    private String name;
    private String imageUrl;
    /**
     * sideImage has a getter but no setter.
     */
    private String sideImage;
    private String title;
    private String url;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSideImage() {
        return sideImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
