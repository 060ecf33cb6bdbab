/*
 * Serializable banner holding id, image URL, link, title and remark, all strings with getters and
 * setters.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class CommunityBanner implements Serializable {
    /**
     * Each field stays null until it is set.
     */
    private String remark;
    private String id;
    private String imageUrl;
    private String href;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
