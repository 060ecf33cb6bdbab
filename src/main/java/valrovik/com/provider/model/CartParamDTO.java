/*
 * Carries a product code, a promotion code and a quantity as a Serializable holder with plain
 * getters and setters.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class CartParamDTO implements Serializable {

    private String productCode;
    private String promotionCode;
    /**
     * A primitive int, so the quantity is 0 until set, and no lower or upper bound is checked
     * here.
     */
    private int quantity;

    public String getProductCode() {
        return productCode;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
