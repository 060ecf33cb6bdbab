/*
 * One conversation entry: a numeric id, a string mid and the other user as a MsgUser, all
 * settable.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A conversation of the private messages.
 */
public class PrivateMsgListItem implements Serializable {
    private Long id;
    private String mid;
    private MsgUser friend;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public MsgUser getFriend() {
        return friend;
    }

    /**
     * Stores the given MsgUser reference itself, not a copy, so later changes to that object show
     * here.
     */
    public void setFriend(MsgUser friend) {
        this.friend = friend;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
