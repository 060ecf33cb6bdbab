/*
 * Response body for a permission check: a Boolean approval and a reason string.
 */
package valrovik.com.provider.http.response;

public class UserPermission extends HttpBaseResponse {

    private Boolean approve;
    private String reason;

    /**
     * May return null when absent; unboxing it in a condition then throws NullPointerException.
     */
    public Boolean getApprove() {
        return approve;
    }

    public String getReason() {
        return reason;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
