/*
 * Holds the present choice for one cart item, with the price total kept as a decimal string.
 * addPrice and decreasePrice parse both the total and the amount with BigDecimal and store the
 * result as plain text, so repeated updates add no rounding error.
 */
package valrovik.com.provider.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The present choice of one cart item: how many presents it needs, how many are chosen, and the
 * summed price of the chosen ones.
 */
public class BonusSelectInfo implements Serializable {
    private String cartId;
    private int requiredNum;
    private int selectedNum;
    private String productSumPrice;

    public BonusSelectInfo(String cartId, int requiredNum, int selectedNum, String productSumPrice) {
        this.cartId = cartId;
        this.requiredNum = requiredNum;
        this.selectedNum = selectedNum;
        this.productSumPrice = productSumPrice;
    }

    public String getCartId() {
        return cartId;
    }

    public int getRequiredNum() {
        return requiredNum;
    }

    public int getSelectedNum() {
        return selectedNum;
    }

    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }

    /**
     * How many presents are still to be chosen.
     */
    public int getWaitForSelectNum() {
        // Clamped at zero: required 2 and selected 3 gives 0, not -1.
        return Math.max(0, requiredNum - selectedNum);
    }

    public String getProductSumPrice() {
        return productSumPrice;
    }

    public void addPrice(String price) {
        // BigDecimal keeps the larger scale: "10.50" plus "2.5" gives "13.00", and toPlainString
        // never uses exponent form.
        productSumPrice = toDecimal(productSumPrice).add(toDecimal(price)).toPlainString();
    }

    public void decreasePrice(String price) {
        productSumPrice = toDecimal(productSumPrice).subtract(toDecimal(price)).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        try {
            // Null, empty or unparsable text counts as zero, so addPrice("3") on a null total
            // stores "3".
            return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
