/*
 * A pay type offered by the server: an integer value code, a name, and its installment plans.
 */
package valrovik.com.provider.http.response;

import java.util.List;
import java.io.Serializable;

/**
 * A pay type the server offers: its value code and name.
 */
public class NewPayType implements Serializable {
    /**
     * Null or empty when no plans are offered, so check before iterating.
     */
    private List<InstallmentListDTO> installmentList;
    /**
     * Boxed, so it is null when absent; compare it with equals, since == on Integers holds only
     * within the small cached range.
     */
    private Integer value;
    private String name;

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
}
