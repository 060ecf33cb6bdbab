/*
 * Carries two user records from a response and lets callers pick one through a single accessor.
 */
package valrovik.com.provider.http.response;

public class MultiPagerUser extends HttpBaseResponse {

    private UserProperty behaviorUser;

    private UserProperty user;

    public UserProperty getBehaviorUser() {
        return behaviorUser;
    }

    public void setBehaviorUser(UserProperty behaviorUser) {
        this.behaviorUser = behaviorUser;
    }

    public UserProperty getUser() {
        return user;
    }

    public void setUser(UserProperty user) {
        this.user = user;
    }

    /**
     * Prefers user and falls back to behaviorUser, so the result is null only when both are null.
     */
    public UserProperty getTrueUser() {
        return user == null ? behaviorUser : user;
    }
}
