/*
 * Unread community comment and like counts, together with the inherited success check.
 */
package valrovik.com.provider.http.response;


/**
 * Unread community notices.
 */
public class InformResponse extends HttpBaseResponse {
    /**
     * Both counts are boxed Integers that are null when omitted, so check them before unboxing.
     */
    private Integer commentCount;
    private Integer thumbUpCount;

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getThumbUpCount() {
        return thumbUpCount;
    }

    public void setThumbUpCount(Integer thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }
}
