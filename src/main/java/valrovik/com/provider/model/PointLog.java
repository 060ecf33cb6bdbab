/*
 * A serializable record of one points account change: the change type as a code and as text, a
 * message, a time, the change amount and the remaining balance. All are stored and returned
 * unchanged, and nothing checks that the fields agree.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing a field makes earlier serialized copies fail to deserialize.
 */
public class PointLog implements Serializable {

    private Integer accountChangeType;
    private String accountChangeTypeE;
    private String changeMessage;
    private Long changeTime;
    private Integer pointChange;
    private Integer restPoint;

    public Integer getAccountChangeType() {
        return accountChangeType;
    }

    public String getAccountChangeTypeE() {
        return accountChangeTypeE;
    }

    public String getChangeMessage() {
        return changeMessage;
    }

    public Long getChangeTime() {
        return changeTime;
    }

    public Integer getPointChange() {
        return pointChange;
    }

    public Integer getRestPoint() {
        return restPoint;
    }

    public void setAccountChangeType(Integer accountChangeType) {
        this.accountChangeType = accountChangeType;
    }

    public void setAccountChangeTypeE(String accountChangeTypeE) {
        this.accountChangeTypeE = accountChangeTypeE;
    }

    public void setChangeMessage(String changeMessage) {
        this.changeMessage = changeMessage;
    }

    public void setChangeTime(Long changeTime) {
        this.changeTime = changeTime;
    }

    public void setPointChange(Integer pointChange) {
        this.pointChange = pointChange;
    }

    public void setRestPoint(Integer restPoint) {
        this.restPoint = restPoint;
    }
}
