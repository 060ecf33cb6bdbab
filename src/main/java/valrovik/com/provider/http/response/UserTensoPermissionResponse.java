package valrovik.com.provider.http.response;

/**
 * Whether the user may use package forwarding and has opened it.
 */
public class UserTensoPermissionResponse extends HttpBaseResponse {
    private boolean canUse;
    private boolean openTenso;

    public boolean getCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public boolean getOpenTenso() {
        return openTenso;
    }
}
