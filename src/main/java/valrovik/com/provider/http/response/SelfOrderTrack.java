/*
 * Records one entry of an order's track: an OrderStatus value and the time it was created.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;
import valrovik.com.provider.model.OrderStatus;

public class SelfOrderTrack implements Serializable {
    private OrderStatus trackStatus;
    /**
     * Primitive long, so an entry whose time was never set reads 0 rather than null.
     */
    private long createTime;

    public OrderStatus getTrackStatus() {
        return trackStatus;
    }

    public void setTrackStatus(OrderStatus trackStatus) {
        this.trackStatus = trackStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
