/*
 * Response body for a user background image: its URL and a flag read through isForbidden, which is
 * false and null respectively when absent.
 */
package valrovik.com.provider.http.response;

public class UserBgImage extends HttpBaseResponse {
    //是否禁止编辑
    private boolean forbidden;
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isForbidden() {
        return forbidden;
    }

    public void setForbidden(boolean forbidden) {
        this.forbidden = forbidden;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
