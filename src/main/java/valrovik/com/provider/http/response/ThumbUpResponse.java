/*
 * Response body holding the like count as a String, so callers must parse it before doing
 * arithmetic.
 */
package valrovik.com.provider.http.response;

public class ThumbUpResponse extends HttpBaseResponse {

    private String thumbUpCount;

    public String getThumbUpCount() {
        return thumbUpCount;
    }

    public void setThumbUpCount(String thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }
}
