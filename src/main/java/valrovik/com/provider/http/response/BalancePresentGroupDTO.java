/*
 * Mutable, serializable pair of a product code and a quantity. It has an empty constructor and one
 * that sets both fields.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * One present (product code and quantity) sent with a settlement request.
 */
public class BalancePresentGroupDTO implements Serializable {
    private String productCode;
    private int quantity;

    /**
     * Leaves productCode null and quantity 0.
     */
    public BalancePresentGroupDTO() {
    }

    /**
     * Stores the values as given; a zero or negative quantity is not rejected here.
     */
    public BalancePresentGroupDTO(String productCode, int quantity) {
        this.productCode = productCode;
        this.quantity = quantity;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
