/*
 * Serializable value object holding a domestic order number, a status string and an Integer id,
 * with getters and setters only.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class GroupDeliveryDomesticOrderVO implements Serializable {
    private String behalfDeliveryStatus;
    private String domesticOrderNo;
    /**
     * A boxed Integer, so it can be null. Unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer id;

    public String getBehalfDeliveryStatus() {
        return behalfDeliveryStatus;
    }

    public String getDomesticOrderNo() {
        return domesticOrderNo;
    }

    public Integer getId() {
        return id;
    }

    public void setBehalfDeliveryStatus(String behalfDeliveryStatus) {
        this.behalfDeliveryStatus = behalfDeliveryStatus;
    }

    public void setDomesticOrderNo(String domesticOrderNo) {
        this.domesticOrderNo = domesticOrderNo;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
