/*
 * Pairs a domestic order number with its list of Product entries; the setter stores the caller's
 * list itself, so later changes to that list show through the getter.
 */
package valrovik.com.provider.model;

import java.io.Serializable;
import java.util.List;

public class ConditionOrder implements Serializable {
    private String domesticOrderNo;
    private List<Product> productVOs;

    public String getDomesticOrderNo() {
        return domesticOrderNo;
    }

    public List<Product> getProductVOs() {
        return productVOs;
    }

    public void setDomesticOrderNo(String domesticOrderNo) {
        this.domesticOrderNo = domesticOrderNo;
    }

    public void setProductVOs(List<Product> productVOs) {
        this.productVOs = productVOs;
    }
}
