/*
 * Bases isSuccess() only on its own success boolean, which is false when unset.
 */
package valrovik.com.provider.http.response;

public class GdHttpBaseResponse extends HttpBaseResponse {
    private boolean success;

    @Override
    public boolean isSuccess() {
        return success;
    }
}
