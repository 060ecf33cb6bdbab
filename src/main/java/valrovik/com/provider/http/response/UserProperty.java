/*
 * Extends the community user type with the user's counters, a follow flag and a data-loaded status
 * flag.
 */
package valrovik.com.provider.http.response;

public class UserProperty extends UserCommunityVO {

    private UserAnalysis userAnalysis;
    //是否关注
    private boolean follow;
    //是否获取到数据
    private boolean status = true;

    public UserAnalysis getUserAnalysis() {
        return userAnalysis;
    }

    public boolean isFollow() {
        return follow;
    }

    /**
     * Starts true for objects built through the constructor, so it reads false only after
     * setStatus(false) or a parsed false.
     */
    public boolean isStatus() {
        return status;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUserAnalysis(UserAnalysis userAnalysis) {
        this.userAnalysis = userAnalysis;
    }
}
