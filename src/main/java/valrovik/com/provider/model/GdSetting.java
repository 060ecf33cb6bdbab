/*
 * Holds one setting record. The eight-argument constructor fills the values a caller supplies. It
 * leaves areaE, areaFullName, deadlineE, distributeMethodsE and logisticsTypesE null, so those are
 * filled only by setters or by deserialization. The no-argument constructor gives setters and
 * deserializers an empty instance to fill. Lists of integer codes for distribute methods and
 * logistics type ids sit beside the matching String fields.
 */
package valrovik.com.provider.model;

import java.util.List;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class GdSetting extends HttpBaseResponse {
    private String areaE;
    private String areaFullName;
    private String deadlineE;
    private String distributeMethodsE;
    private String logisticsTypesE;
    private String title;
    /**
     * Primitive int, so an unset target weight reads 0.
     */
    private int targetWeight;
    private String description;
    /**
     * Boxed Long so the area can be absent; getAreaId may return null.
     */
    private Long areaId;
    private String distributeMethodsOtherText;
    /**
     * Primitive long, so an unset deadline reads 0.
     */
    private long deadline;
    /**
     * Holds Integer objects, so compare elements with equals; == is only reliable inside the small
     * cached range.
     */
    private List<Integer> distributeMethods;
    private List<Integer> logisticsTypeIds;

    /**
     * Stores both lists by reference without copying them, so later changes to the caller's lists
     * show up in this object. Every field that the constructor leaves out keeps its default.
     */
    public GdSetting(String title, int targetWeight, String description, Long areaId, String distributeMethodsOtherText, long deadline, List<Integer> distributeMethods, List<Integer> logisticsTypeIds) {
        this.title = title;
        this.targetWeight = targetWeight;
        this.description = description;
        this.areaId = areaId;
        this.distributeMethodsOtherText = distributeMethodsOtherText;
        this.deadline = deadline;
        this.distributeMethods = distributeMethods;
        this.logisticsTypeIds = logisticsTypeIds;
    }

    /**
     * Leaves every field at its default: null for references and 0 for targetWeight and deadline.
     */
    public GdSetting() {
    }

    public String getAreaE() {
        return areaE;
    }

    public String getAreaFullName() {
        return areaFullName;
    }

    public Long getAreaId() {
        return areaId;
    }

    public long getDeadline() {
        return deadline;
    }

    public String getDeadlineE() {
        return deadlineE;
    }

    public String getDescription() {
        return description;
    }

    public List<Integer> getDistributeMethods() {
        return distributeMethods;
    }

    public String getDistributeMethodsE() {
        return distributeMethodsE;
    }

    public String getDistributeMethodsOtherText() {
        return distributeMethodsOtherText;
    }

    public List<Integer> getLogisticsTypeIds() {
        return logisticsTypeIds;
    }

    public String getLogisticsTypesE() {
        return logisticsTypesE;
    }

    public int getTargetWeight() {
        return targetWeight;
    }

    public String getTitle() {
        return title;
    }

    public void setAreaE(String areaE) {
        this.areaE = areaE;
    }

    public void setAreaFullName(String areaFullName) {
        this.areaFullName = areaFullName;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setDeadlineE(String deadlineE) {
        this.deadlineE = deadlineE;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistributeMethods(List<Integer> distributeMethods) {
        this.distributeMethods = distributeMethods;
    }

    public void setDistributeMethodsE(String distributeMethodsE) {
        this.distributeMethodsE = distributeMethodsE;
    }

    public void setDistributeMethodsOtherText(String distributeMethodsOtherText) {
        this.distributeMethodsOtherText = distributeMethodsOtherText;
    }

    public void setLogisticsTypeIds(List<Integer> logisticsTypeIds) {
        this.logisticsTypeIds = logisticsTypeIds;
    }

    public void setLogisticsTypesE(String logisticsTypesE) {
        this.logisticsTypesE = logisticsTypesE;
    }

    public void setTargetWeight(int targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
