/*
 * Holds the basic fields of a cart item: two prices, a count, a name, an escape URL and an image
 * URL. It implements Serializable so it can be passed where Java serialization is used. The fields
 * are protected so that CartItemDetail can reach them directly.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class CartItem implements Serializable {
    /**
     * The fields are Integer but the setters take int. Before any setter call the getters return
     * null, and once a field is set it cannot go back to null.
     */
    protected Integer chinaPrice;
    protected Integer count;
    protected String escapeUrl;
    protected String name;
    protected Integer origPrice;
    protected String productImageUrl;

    public Integer getChinaPrice() {
        return chinaPrice;
    }

    public Integer getCount() {
        return count;
    }

    public String getEscapeUrl() {
        return escapeUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getOrigPrice() {
        return origPrice;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    /**
     * Takes a primitive int, so a caller holding a null Integer must handle it first, or unboxing
     * throws.
     */
    public void setChinaPrice(int chinaPrice) {
        this.chinaPrice = chinaPrice;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEscapeUrl(String escapeUrl) {
        this.escapeUrl = escapeUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrigPrice(int origPrice) {
        this.origPrice = origPrice;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }
}
