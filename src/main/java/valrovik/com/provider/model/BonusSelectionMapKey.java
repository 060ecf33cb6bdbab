/*
 * Pairs a cart id with a product code as a value key, so two separately built keys with the same
 * pair find the same map entry. equals and hashCode both use exactly these two fields.
 */
package valrovik.com.provider.model;

import java.util.Objects;

public class BonusSelectionMapKey {
    private int cartId;
    private String productCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BonusSelectionMapKey that = (BonusSelectionMapKey) o;
        return cartId == that.cartId &&
                Objects.equals(productCode, that.productCode);
    }

    public int getCartId() {
        return cartId;
    }

    public String getProductCode() {
        return productCode;
    }

    @Override
    public int hashCode() {
        // For example, cartId 3 and productCode "A" give 31 * 3 + 65 = 158. A null productCode
        // adds 0, leaving just cartId.
        int result = cartId;
        result = 31 * result + (productCode != null ? productCode.hashCode() : 0);
        return result;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
