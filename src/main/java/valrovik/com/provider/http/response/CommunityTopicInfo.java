/*
 * Extends CommunityInfo with the topic a note belongs to: its id, name, title, image URL and size,
 * and redirect URL. It holds plain fields with getters and setters and no logic.
 */
package valrovik.com.provider.http.response;

public class CommunityTopicInfo extends CommunityInfo {
    /**
     * Long, unlike the image sizes, so a missing topic id reads as null.
     */
    private Long topicId;                //话题id
    /**
     * Stored as an int but exposed as an Integer. The getter boxes the value, so a reply without
     * the key yields 0, never null.
     */
    private int topicImageHeight;
    private String       topicImageUrl;         //话题图片url	string
    private int topicImageWidth;
    private String       topicName;             //话题名	string
    private String       topicRedirectUrl;      //话题跳转地址 	string
    private String       topicTitle;            //话题标题	string

    public Long getTopicId() {
        return topicId;
    }

    public Integer getTopicImageHeight() {
        return topicImageHeight;
    }

    public String getTopicImageUrl() {
        return topicImageUrl;
    }

    public Integer getTopicImageWidth() {
        return topicImageWidth;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicRedirectUrl() {
        return topicRedirectUrl;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    /**
     * Unboxes its argument, so calling it with null throws NullPointerException; the same holds
     * for setTopicImageWidth.
     */
    public void setTopicImageHeight(Integer topicImageHeight) {
        this.topicImageHeight = topicImageHeight;
    }

    public void setTopicImageUrl(String topicImageUrl) {
        this.topicImageUrl = topicImageUrl;
    }

    public void setTopicImageWidth(Integer topicImageWidth) {
        this.topicImageWidth = topicImageWidth;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicRedirectUrl(String topicRedirectUrl) {
        this.topicRedirectUrl = topicRedirectUrl;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }
}
