/*
 * Carries a mid string for a private message beside the HttpBaseResponse fields; it stays null
 * until set.
 */
package valrovik.com.provider.http.response;


public class PrivateMsgMidResponse extends HttpBaseResponse {
    private String mid;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
