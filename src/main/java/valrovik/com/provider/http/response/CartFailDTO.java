/*
 * Describes one cart item that failed, holding a reason text plus the item's title, spec name and
 * preview image URL as plain strings with getters and setters.
 */
package valrovik.com.provider.http.response;

public class CartFailDTO extends HttpBaseResponse {
    /**
     * Held as received; nothing here parses it or maps it to a code.
     */
    private String failString;
    private String previewImageUrl;
    private String specName;
    private String title;

    public String getFailString() {
        return failString;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getSpecName() {
        return specName;
    }

    public String getTitle() {
        return title;
    }

    public void setFailString(String failString) {
        this.failString = failString;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
