/*
 * Serializable order status holding a numeric id, display text and a tracking link, each set and
 * read through plain accessors.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * 订单状态
 *
 * @OrderStatus-id 状态 id
 * @OrderStatus-text 状态显示
 **/
public class OrderStatus implements Serializable {
    private Long id;
    private String text;
    private OrderTrackingLink trackingLink;

    /**
     * Returns 0 when no id has been set, so callers get a primitive and never unbox a null Long.
     */
    public long getId() {
        return this.id == null ? 0 : this.id;
    }

    public String getText() {
        return this.text;
    }

    public OrderTrackingLink getTrackingLink() {
        return this.trackingLink;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTrackingLink(OrderTrackingLink trackingLink) {
        this.trackingLink = trackingLink;
    }
}
