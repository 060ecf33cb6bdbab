/*
 * Whether the user is subscribed, which reads false when absent, plus the inherited success check.
 */
package valrovik.com.provider.http.response;

public class NoteSubscribe extends HttpBaseResponse {
    private boolean subscribe;

    public boolean isSubscribe() {
        return subscribe;
    }
}
