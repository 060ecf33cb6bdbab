/*
 * Carries a status string and a message beside the HttpBaseResponse fields; nothing here maps
 * status to an enum or flag, so it stays the raw string.
 */
package valrovik.com.provider.http.response;


/**
 * The server status ("maintain" while it is under maintenance).
 */
public class ServerStatusResponse extends HttpBaseResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
