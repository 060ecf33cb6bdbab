/*
 * Response body carrying one URL string, stored and returned unchanged by its accessors.
 */
package valrovik.com.provider.http.response;

public class ShareFromWebResponse extends HttpBaseResponse {

    private String transformUrl;

    public String getTransformUrl() {
        return transformUrl;
    }

    public void setTransformUrl(String transformUrl) {
        this.transformUrl = transformUrl;
    }
}
