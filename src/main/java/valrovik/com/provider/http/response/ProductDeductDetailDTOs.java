/*
 * Pairs a product id with a coin deduction for that product. Both fields are boxed, so an unset
 * value is null rather than zero, and unboxing it directly throws NullPointerException.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class ProductDeductDetailDTOs implements Serializable {
    private Long productId;
    private Integer coinDeduction;

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Integer getCoinDeduction() {
        return coinDeduction;
    }

    public void setCoinDeduction(Integer coinDeduction) {
        this.coinDeduction = coinDeduction;
    }
}
