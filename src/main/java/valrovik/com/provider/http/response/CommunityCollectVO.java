/*
 * Adds its own id and a nested CommunityInfo note to HttpBaseResponse.
 */
package valrovik.com.provider.http.response;


/**
 * A collected note of the community.
 */
public class CommunityCollectVO extends HttpBaseResponse {
    private String id;
    /**
     * Null until set; it holds whatever object is assigned, without copying.
     */
    private CommunityInfo note;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CommunityInfo getNote() {
        return note;
    }

    public void setNote(CommunityInfo note) {
        this.note = note;
    }
}
