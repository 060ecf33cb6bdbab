package valrovik.com.provider.http.response;

/**
 * A site product as the crawler returns it, with the user's favourite id when it is saved.
 */
public class SiteProductDetailResponse extends SiteDetailResult {
    private String favouriteId;
    private String url;
    private Integer sourceSiteId;

    public String getFavouriteId() {
        return favouriteId;
    }

    public String getUrl() {
        return url;
    }

    public Integer getSourceSiteId() {
        return sourceSiteId;
    }
}
