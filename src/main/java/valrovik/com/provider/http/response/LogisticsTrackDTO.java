/*
 * One tracking event of a shipment: a creation time and a message string.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class LogisticsTrackDTO implements Serializable {
    /**
     * Primitive long, so a missing time reads as 0.
     */
    private long createTime;
    private String message;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
