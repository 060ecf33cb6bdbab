/*
 * Carries one cart item that failed, as a failure text plus the item's title, spec name and
 * preview image URL, through plain getters and setters. Every field is a String and stays null
 * until its setter is called.
 */
package valrovik.com.provider.http.response;

public class CartFailTDO extends HttpBaseResponse {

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
