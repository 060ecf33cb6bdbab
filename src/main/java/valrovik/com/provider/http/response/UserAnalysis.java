/*
 * Response body of a user's counters: comments, fans, favourites, follows, notes and several
 * counts kept as strings, plus the user id and a header image. Three getters clamp their counts at
 * zero while the rest return stored values unchanged, so setters accept negatives that only some
 * reads hide.
 */
package valrovik.com.provider.http.response;

public class UserAnalysis extends HttpBaseResponse {

    private long commentNum;//评论数
    private long fansNum;//粉丝数
    private long favouriteNum;//收藏数
    private long focusNum;//关注数
    /**
     * Nested object; null when the response has no header image.
     */
    private UserBgImage headerImage;//用户个人背景图
    private String id;//用户id
    /**
     * Kept as a String, like shieldNum, shieldedNum and thumbupNum, so these need parsing before
     * numeric use.
     */
    private String notSeeTaNum;
    private long noteNum;//笔记数
    private String shieldNum;//屏蔽数
    private String shieldedNum;//被屏蔽数
    private String thumbupNum;//获赞数

    public long getCommentNum() {
        // No clamp here, unlike the fans, focus and note counts, so a negative comment count
        // passes through.
        return commentNum;
    }

    public long getFansNum() {
        // Negative stored values read as 0: fansNum = -3 returns 0, fansNum = 12 returns 12, and
        // the field itself still holds -3.
        return fansNum < 0 ? 0 : fansNum;
    }

    public long getFavouriteNum() {
        return favouriteNum;
    }

    public long getFocusNum() {
        return focusNum < 0 ? 0 : focusNum;
    }

    public UserBgImage getHeaderImage() {
        return headerImage;
    }

    public String getId() {
        return id;
    }

    public String getNotSeeTaNum() {
        return notSeeTaNum;
    }

    public long getNoteNum() {
        return noteNum < 0 ? 0 : noteNum;
    }

    public String getShieldNum() {
        return shieldNum;
    }

    public String getShieldedNum() {
        return shieldedNum;
    }

    public String getThumbupNum() {
        return thumbupNum;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public void setFavouriteNum(long favouriteNum) {
        this.favouriteNum = favouriteNum;
    }

    public void setFocusNum(long focusNum) {
        this.focusNum = focusNum;
    }

    public void setHeaderImage(UserBgImage headerImage) {
        this.headerImage = headerImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotSeeTaNum(String notSeeTaNum) {
        this.notSeeTaNum = notSeeTaNum;
    }

    public void setNoteNum(long noteNum) {
        this.noteNum = noteNum;
    }

    public void setShieldNum(String shieldNum) {
        this.shieldNum = shieldNum;
    }

    public void setShieldedNum(String shieldedNum) {
        this.shieldedNum = shieldedNum;
    }

    public void setThumbupNum(String thumbupNum) {
        this.thumbupNum = thumbupNum;
    }
}
