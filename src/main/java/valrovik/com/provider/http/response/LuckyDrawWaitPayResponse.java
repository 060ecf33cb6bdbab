/*
 * Wraps a single wait-pay count; the field is package-private, so classes in this package can read
 * or write it without going through the accessors.
 */
package valrovik.com.provider.http.response;

public class LuckyDrawWaitPayResponse extends HttpBaseResponse {
    int blindBoxRecordProductWaitPayCount;

    public int getBlindBoxRecordProductWaitPayCount() {
        return blindBoxRecordProductWaitPayCount;
    }

    public void setBlindBoxRecordProductWaitPayCount(int blindBoxRecordProductWaitPayCount) {
        this.blindBoxRecordProductWaitPayCount = blindBoxRecordProductWaitPayCount;
    }
}
