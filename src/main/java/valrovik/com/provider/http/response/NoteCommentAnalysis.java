/*
 * Counters for one comment, identified by id, all held as strings.
 */
package valrovik.com.provider.http.response;

public class NoteCommentAnalysis extends HttpBaseResponse {
    private String id;
    /**
     * Both counts are strings, so callers must parse them before adding or comparing them as
     * numbers; a non-numeric value fails at that step.
     */
    private String subsidiaryCommentNum;
    private String thumbupNum;

    public String getId() {
        return id;
    }

    public String getSubsidiaryCommentNum() {
        return subsidiaryCommentNum;
    }

    public String getThumbupNum() {
        return thumbupNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubsidiaryCommentNum(String subsidiaryCommentNum) {
        this.subsidiaryCommentNum = subsidiaryCommentNum;
    }

    public void setThumbupNum(String thumbupNum) {
        this.thumbupNum = thumbupNum;
    }
}
