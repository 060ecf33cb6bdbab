/*
 * Bundles a note comment with its author's community profile and a status string into one reply
 * object, with no logic beyond getters and setters.
 */
package valrovik.com.provider.http.response;

public class CommentInform extends HttpBaseResponse {
    private NoteComment noteComment;
    /**
     * Free-form string; nothing here checks it against a set of allowed values.
     */
    private String status;
    private UserCommunityVO user;

    public NoteComment getNoteComment() {
        return noteComment;
    }

    public String getStatus() {
        return status;
    }

    public UserCommunityVO getUser() {
        return user;
    }

    public void setNoteComment(NoteComment noteComment) {
        this.noteComment = noteComment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(UserCommunityVO user) {
        this.user = user;
    }
}
