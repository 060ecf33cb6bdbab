/*
 * Returns a changed community tag together with its id and an ordering value, each kept exactly as
 * received.
 */
package valrovik.com.provider.http.response;

/**
 * 社区标签更改
 */
public class CommunityTagResponse extends HttpBaseResponse {
    private String     id;
    private CommunityTag noteTag;
    /**
     * A string, so ordering by it compares text: "10" sorts before "9" unless the caller converts
     * it first.
     */
    private String orderbyValue;

    public String getId() {
        return id;
    }

    public CommunityTag getNoteTag() {
        return noteTag;
    }

    public String getOrderbyValue() {
        return orderbyValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoteTag(CommunityTag noteTag) {
        this.noteTag = noteTag;
    }

    public void setOrderbyValue(String orderbyValue) {
        this.orderbyValue = orderbyValue;
    }
}
