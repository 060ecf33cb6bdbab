/*
 * Holds one banner entry on top of HttpBaseResponse: separate image URLs for app and web, a link
 * URL, a description, a long id and a long orderValue.
 */
package valrovik.com.provider.http.response;

public class GdBanner extends HttpBaseResponse {
    /**
     * appImgUrl and webImgUrl are independent fields. Nothing here falls back from one to the
     * other when one is null.
     */
    private String appImgUrl;
    private String description;
    private long id;
    private String linkUrl;
    /**
     * orderValue is stored as given, and this class neither sorts by it nor checks its range.
     */
    private long orderValue;
    private String webImgUrl;

    public String getAppImgUrl() {
        return appImgUrl;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public long getOrderValue() {
        return orderValue;
    }

    public String getWebImgUrl() {
        return webImgUrl;
    }

    public void setAppImgUrl(String appImgUrl) {
        this.appImgUrl = appImgUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOrderValue(long orderValue) {
        this.orderValue = orderValue;
    }

    public void setWebImgUrl(String webImgUrl) {
        this.webImgUrl = webImgUrl;
    }
}
