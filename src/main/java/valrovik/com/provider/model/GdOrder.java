/*
 * Response model for one order, holding gdNo, an order id, an order number and a product list,
 * plus a local shrink flag. Equality and hashing use only orderId, orderNo and gdNo. Two orders
 * with different products or shrink states therefore compare equal, and a hashed lookup still
 * finds an order after its shrink flag changes.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;
import java.util.Objects;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.SimpleProduct;

public class GdOrder extends HttpBaseResponse {
    private String gdNo;

    private long orderId;

    private String orderNo;

    /**
     * Products are parsed through CustomCollectionTypeAdapterFactory, like the other annotated
     * lists.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SimpleProduct> products;
    /**
     * Starts false and is not part of equals or hashCode.
     */
    private boolean shrink = false;

    public GdOrder() {
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a GdOrder.
     * Objects.equals makes the comparison null-safe on both string fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GdOrder gdOrder = (GdOrder) o;
        return orderId == gdOrder.orderId && Objects.equals(orderNo, gdOrder.orderNo) && Objects.equals(gdNo, gdOrder.gdNo);
    }

    public String getGdNo() {
        return gdNo;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<SimpleProduct> getProducts() {
        return products;
    }

    /**
     * Hashes the same three fields that equals compares, so equal orders always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(orderId, orderNo, gdNo);
    }

    public boolean isShrink() {
        return shrink;
    }

    public void setGdNo(String gdNo) {
        this.gdNo = gdNo;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProducts(List<SimpleProduct> products) {
        this.products = products;
    }

    public void setShrink(boolean shrink) {
        this.shrink = shrink;
    }
}
