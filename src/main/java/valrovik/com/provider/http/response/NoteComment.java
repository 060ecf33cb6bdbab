/*
 * Represents one comment on a community note, with its author, status, creation time, counters and
 * replies. Replies are NoteComment objects themselves, so a comment forms a tree that can nest as
 * deep as the server sends. Code walking the tree has to recurse over getSubComments.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class NoteComment extends HttpBaseResponse {
    private String id;
    private String content;
    /**
     * The note is held as a full CommunityInfo object rather than an id.
     */
    private CommunityInfo note;
    private String status;
    private NoteThumbUpUser commentUser;
    /**
     * Kept as the raw string received; no parsing or format is applied here.
     */
    private String createTime;
    private NoteCommentAnalysis noteCommentAnalysis;
    /**
     * The annotation sits on the field, and nested levels are the same class, so every level is
     * read through CustomCollectionTypeAdapterFactory.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<NoteComment> subComments; //子评论

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public CommunityInfo getNote() {
        return note;
    }

    public String getStatus() {
        return status;
    }

    public NoteThumbUpUser getCommentUser() {
        return commentUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public NoteCommentAnalysis getNoteCommentAnalysis() {
        return noteCommentAnalysis;
    }

    public List<NoteComment> getSubComments() {
        return subComments;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNote(CommunityInfo note) {
        this.note = note;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCommentUser(NoteThumbUpUser commentUser) {
        this.commentUser = commentUser;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setNoteCommentAnalysis(NoteCommentAnalysis noteCommentAnalysis) {
        this.noteCommentAnalysis = noteCommentAnalysis;
    }

    public void setSubComments(List<NoteComment> subComments) {
        this.subComments = subComments;
    }
}
