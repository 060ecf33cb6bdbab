/*
 * A serializable pair of a tracking timestamp and its text, stored and returned as set; trackTime
 * is a boxed Long and can be null.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * 运单状态
 */
public class OrderStatusTrack implements Serializable {
    private Long trackTime;
    private String trackText;

    public String getTrackText() {
        return trackText;
    }

    public Long getTrackTime() {
        return trackTime;
    }

    public void setTrackText(String trackText) {
        this.trackText = trackText;
    }

    public void setTrackTime(Long trackTime) {
        this.trackTime = trackTime;
    }
}
