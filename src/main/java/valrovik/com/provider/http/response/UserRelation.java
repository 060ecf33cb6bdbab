/*
 * Response body of three independent flags describing the relation to another user: block, follow
 * and not-see. Each is false when absent, and the accessors read and write them directly.
 */
package valrovik.com.provider.http.response;

public class UserRelation extends HttpBaseResponse {

    //是否相关拉黑
    private boolean block;
    //是否相关关注
    private boolean follow;
    //是否相关屏蔽
    private boolean notSeeTa;

    public boolean isBlock() {
        return block;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isNotSeeTa() {
        return notSeeTa;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setNotSeeTa(boolean notSeeTa) {
        this.notSeeTa = notSeeTa;
    }
}
