/*
 * A serializable like notice that joins the liked note, the user who liked it, an id and a
 * creation time kept as text.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A like on one of the user's notes.
 */
public class ThumbUpInform implements Serializable {
    private String id;
    /**
     * The note is a CommunityInfo and the liker a UserCommunityVO, so both carry full records, not
     * just ids.
     */
    private CommunityInfo note;
    private UserCommunityVO user;
    /**
     * createTime is a string, so parse it before comparing or formatting.
     */
    private String createTime;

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

    public UserCommunityVO getUser() {
        return user;
    }

    public void setUser(UserCommunityVO user) {
        this.user = user;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
