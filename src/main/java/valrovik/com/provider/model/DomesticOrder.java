/*
 * Serializable link between three identifiers of one order: a numeric id, an order number and a
 * domestic order number, the last two kept as text.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class DomesticOrder implements Serializable {
    private String domesticOrderNo;
    /**
     * Boxed Long, so it can be null when absent.
     */
    private Long id;
    private String orderNo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDomesticOrderNo() {
        return domesticOrderNo;
    }

    public void setDomesticOrderNo(String domesticOrderNo) {
        this.domesticOrderNo = domesticOrderNo;
    }
}
