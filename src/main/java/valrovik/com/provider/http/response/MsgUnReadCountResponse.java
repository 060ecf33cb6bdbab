/*
 * An unread message count kept as a string, with the inherited success check.
 */
package valrovik.com.provider.http.response;


public class MsgUnReadCountResponse extends HttpBaseResponse {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
