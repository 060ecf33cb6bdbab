/*
 * Holds one tracking entry: a log time, a numeric status and a companion status text; accessors
 * only, with unset values reading as 0 or null.
 */
package valrovik.com.provider.http.response;

public class YahooOrderTrackVO extends HttpBaseResponse {

    private long logTime;
    /**
     * Primitive int, so a missing status reads as 0 and cannot be told apart from a real status of
     * 0.
     */
    private int trackStatus;
    private String trackStatusE;


    public long getLogTime() {
        return logTime;
    }

    public int getTrackStatus() {
        return trackStatus;
    }


    public String getTrackStatusE() {
        return trackStatusE;
    }


    public void setLogTime(long logTime) {
        this.logTime = logTime;
    }


    public void setTrackStatus(int trackStatus) {
        this.trackStatus = trackStatus;
    }


    public void setTrackStatusE(String trackStatusE) {
        this.trackStatusE = trackStatusE;
    }

}
