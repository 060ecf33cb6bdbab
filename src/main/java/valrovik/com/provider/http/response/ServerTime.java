package valrovik.com.provider.http.response;


/**
 * The server's current time, epoch milliseconds as text.
 */
public class ServerTime extends HttpBaseResponse {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
