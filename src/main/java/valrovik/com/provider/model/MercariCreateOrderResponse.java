/*
 * The result of creating an order: its numeric id, its order number and the payment query string.
 * Id and order number have setters, while the query string has only a getter.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class MercariCreateOrderResponse implements Serializable {
    private Long id;
    private String orderNo;
    /** Payment parameters for the cashier, as one query string. */
    private String queryString;

    public String getQueryString() {
        return queryString;
    }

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
}
