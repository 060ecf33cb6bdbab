/*
 * Serializable pay type with a total amount, a value, a name and an installment list. The boxed
 * numbers are null until set.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.io.Serializable;
import java.util.List;

/**
 * The installment pay type offered for an order.
 */
public class HbFqPayType implements Serializable {
    private Double totalAmount;
    private Integer value;
    private String name;
    /**
     * A non-array value such as an empty string is read as an empty list, but a missing key leaves
     * the field null, so callers still check for null.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<InstallmentListDTO> installmentList;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<InstallmentListDTO> getInstallmentList() {
        return installmentList;
    }

    public void setInstallmentList(List<InstallmentListDTO> installmentList) {
        this.installmentList = installmentList;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
