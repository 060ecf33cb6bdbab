/*
 * Topic banner entry with the same description, link, image and displayIndex fields as
 * BuyPlusIndexBanner plus a topicModel string. It doesn't extend that class, so one can't be
 * passed where the other is expected.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

/**
 * 专题
 */
public class BuyPlusTopicBanner extends HttpBaseResponse {
    private String description;
    /**
     * Primitive int, reading 0 until set; no ordering happens in this class.
     */
    private int displayIndex;
    private String href;
    private String imageUrl;
    /**
     * Free-form String kept as given; no set of allowed values is enforced here.
     */
    private String topicModel;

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

    public String getTopicModel() {
        return topicModel;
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

    public void setTopicModel(String topicModel) {
        this.topicModel = topicModel;
    }
}
