/*
 * Holds a private-message thread: the two users in it and their messages, plus a check that tells
 * received messages apart by sender.
 */
package valrovik.com.provider.http.response;

import java.util.List;

import valrovik.com.provider.model.MsgUser;
import valrovik.com.provider.model.PrivateMsgItem;

public class PrivateMsgResponse extends HttpBaseResponse {

    private MsgUser friend;
    private MsgUser i;
    private List<PrivateMsgItem> userMsgs;

    public MsgUser getFriend() {
        return friend;
    }

    public MsgUser getI() {
        return i;
    }

    public List<PrivateMsgItem> getUserMsgs() {
        return userMsgs;
    }

    /**
     * True only when the sender's name exactly equals the friend's name; the user in i is never
     * consulted. friend, its name and the item's sender must be non-null, or this throws.
     */
    public boolean isReceive(PrivateMsgItem item) {
        if (friend.getName().equals(item.getSender().getName())) {
            return true;
        }

        return false;
    }

    public void setFriend(MsgUser friend) {
        this.friend = friend;
    }

    public void setI(MsgUser i) {
        this.i = i;
    }

    public void setUserMsgs(List<PrivateMsgItem> userMsgs) {
        this.userMsgs = userMsgs;
    }



}
