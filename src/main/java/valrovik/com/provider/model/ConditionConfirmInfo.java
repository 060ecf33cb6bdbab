/*
 * Records one condition-confirmation entry: its status code and text, a processed flag, an id and
 * an inform time. The class has value-based equals and hashCode. The status getter turns an unset
 * status into 0.
 */
package valrovik.com.provider.model;

import java.io.Serializable;
import java.util.Objects;

public class ConditionConfirmInfo implements Serializable {
    /**
     * Returns 0 instead of null when no status is set, so callers can compare it with an int
     * without unboxing a null.
     */
    public Integer getConditionConfirmStatus() {
        return conditionConfirmStatus == null ? 0 : conditionConfirmStatus;
    }

    public void setConditionConfirmStatus(Integer conditionConfirmStatus) {
        this.conditionConfirmStatus = conditionConfirmStatus;
    }

    private Integer conditionConfirmStatus;

    public String getConditionConfirmStatusE() {
        return conditionConfirmStatusE;
    }

    public void setConditionConfirmStatusE(String conditionConfirmStatusE) {
        this.conditionConfirmStatusE = conditionConfirmStatusE;
    }

    private String conditionConfirmStatusE;

    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    private boolean processed;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    private Long id;

    public Long getInformTime() {
        return informTime;
    }

    public void setInformTime(Long informTime) {
        this.informTime = informTime;
    }

    private Long informTime;

    /**
     * Compares the stored status field and not the getter's result. A record holding null
     * therefore differs from one holding 0, although both getters return 0. Because getClass is
     * compared, an instance of a subclass never equals an instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConditionConfirmInfo that = (ConditionConfirmInfo) o;
        return processed == that.processed && Objects.equals(conditionConfirmStatus, that.conditionConfirmStatus) && Objects.equals(conditionConfirmStatusE, that.conditionConfirmStatusE) && Objects.equals(id, that.id) && Objects.equals(informTime, that.informTime);
    }

    /**
     * Hashes the same five fields that equals compares, so equal records produce equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(conditionConfirmStatus, conditionConfirmStatusE, id, informTime, processed);
    }
}
