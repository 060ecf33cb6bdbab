/*
 * Serializable pair of one step's creation time and message, with getters and setters.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * One tracking step of a shipment.
 */
public class CarriageLogisticsTrackDTO implements Serializable {
    /**
     * A primitive long, so it is 0 until set; its unit is not stated here.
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
