/*
 * Pairs an id with an inspection status code.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class TensoInspectionVOS implements Serializable {
    private Long id;
    /**
     * Integer, so an unset status is null, and unboxing it throws.
     */
    private Integer inspectionStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(Integer inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }
}
