/*
 * Banner data for a promotion search, added to HttpBaseResponse's fields: an id, one image URL for
 * app and one for PC display, a target URL and a source type code. Each value is stored and
 * returned unchanged.
 */
package valrovik.com.provider.http.response;

public class PromotionSearchBannerResponse extends HttpBaseResponse {

    private String appImageUrl;
    private int id;
    private String pcImageUrl;
    /**
     * Raw int code with no mapping to names in this class; 0 when never set.
     */
    private int sourceType;
    private String url;

    public String getAppImageUrl() {
        return appImageUrl;
    }

    public int getId() {
        return id;
    }

    public String getPcImageUrl() {
        return pcImageUrl;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getUrl() {
        return url;
    }

    public void setAppImageUrl(String appImageUrl) {
        this.appImageUrl = appImageUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPcImageUrl(String pcImageUrl) {
        this.pcImageUrl = pcImageUrl;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
