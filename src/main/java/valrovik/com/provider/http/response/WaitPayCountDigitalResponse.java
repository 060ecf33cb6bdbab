/*
 * Holds a single count of orders awaiting payment, which reads as 0 until set.
 */
package valrovik.com.provider.http.response;

public class WaitPayCountDigitalResponse extends HttpBaseResponse {

    private int waitPayCount;

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }
}
