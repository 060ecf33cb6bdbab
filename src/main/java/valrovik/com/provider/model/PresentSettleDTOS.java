/*
 * Describes one present attached to an item being settled: the cart entry it belongs to, how many,
 * its product code, price, name, spec name and preview image. Every field is mutable and null
 * until set.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A present chosen for an item being settled.
 */
public class PresentSettleDTOS implements Serializable {
    /**
     * Links the present to a cart entry by id, and stays null when no entry was set.
     */
    private Long cartId;
    /**
     * Integer, so an unset quantity is null, and unboxing it throws.
     */
    private Integer quantity;
    private String productCode;
    /**
     * The price is text, not a number, so any sum over presents must parse it first.
     */
    private String price;
    private String presentName;
    private String presentSpecName;
    private String previewImageUrl;

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPresentName() {
        return presentName;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public String getPresentSpecName() {
        return presentSpecName;
    }

    public void setPresentSpecName(String presentSpecName) {
        this.presentSpecName = presentSpecName;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }
}
