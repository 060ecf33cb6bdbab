/*
 * Serializable bundle of values for updating a group-delivery entry. It holds an id, area,
 * deadline, description, distribution and logistics choices, linked domestic order ids, a target
 * weight, a modifyTime and six visibility flags. It only stores what callers set: getters return
 * the fields unchanged, and no rule links one field to another. The visibility flags overlap those
 * of GdShowOption but are separate booleans here, all false by default.
 */
package valrovik.com.provider.model;

import java.io.Serializable;
import java.util.List;

public class GroupDeliveryUpdateModel implements Serializable {
    /**
     * Held as a Long, whereas GroupDeliveryShowDataVO holds area as a String, so values must be
     * converted between the two.
     */
    private Long area;
    /**
     * Free text; no date format is enforced here.
     */
    private String deadline;
    private String discription;
    /**
     * A list of Long ids, stored by reference and null until set. Nothing here rejects duplicates.
     */
    private List<Long> distributeMethods;
    private String distributeMethodsOtherText;
    /**
     * A List<Long>, whereas GroupDeliveryItem keeps its order ids in a long[], so copying between
     * them needs element-by-element boxing or unboxing.
     */
    private List<Long> gdDomesticOrderIds;
    /**
     * The only flag phrased as hiding. All the other flags are show flags.
     */
    private boolean hideLogistics;
    /**
     * An Integer, while GroupDeliveryItem has a long id, so moving an item's id here needs a
     * narrowing cast. That cast wraps values above Integer.MAX_VALUE; for example, 3000000000
     * becomes -1294967296.
     */
    private Integer id;
    private List<Long> logisticsTypeIds;
    /**
     * A boxed Long, unlike the primitive long modifyTime in GroupDeliveryItem, so it can be left
     * null. Unboxing it without a check throws NullPointerException.
     */
    private Long modifyTime;
    private boolean showArea;
    private boolean showCompletedCount;
    private boolean showGender;
    private boolean showPast90DayCost;
    private boolean showPublishedCount;
    private boolean showRegDate;
    /**
     * A nullable Integer, whereas GroupDeliveryItem's currentWeight is a primitive int that can
     * never be null.
     */
    private Integer targetWeight;

    public Long getArea() {
        return area;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDiscription() {
        return discription;
    }

    public List<Long> getDistributeMethods() {
        return distributeMethods;
    }

    public String getDistributeMethodsOtherText() {
        return distributeMethodsOtherText;
    }

    public List<Long> getGdDomesticOrderIds() {
        return gdDomesticOrderIds;
    }

    public Integer getId() {
        return id;
    }

    public List<Long> getLogisticsTypeIds() {
        return logisticsTypeIds;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public Integer getTargetWeight() {
        return targetWeight;
    }

    public boolean isHideLogistics() {
        return hideLogistics;
    }

    public boolean isShowArea() {
        return showArea;
    }

    public boolean isShowCompletedCount() {
        return showCompletedCount;
    }

    public boolean isShowGender() {
        return showGender;
    }

    public boolean isShowPast90DayCost() {
        return showPast90DayCost;
    }

    public boolean isShowPublishedCount() {
        return showPublishedCount;
    }

    public boolean isShowRegDate() {
        return showRegDate;
    }

    public void setArea(Long area) {
        this.area = area;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public void setDistributeMethods(List<Long> distributeMethods) {
        this.distributeMethods = distributeMethods;
    }

    public void setDistributeMethodsOtherText(String distributeMethodsOtherText) {
        this.distributeMethodsOtherText = distributeMethodsOtherText;
    }

    public void setGdDomesticOrderIds(List<Long> gdDomesticOrderIds) {
        this.gdDomesticOrderIds = gdDomesticOrderIds;
    }

    public void setHideLogistics(boolean hideLogistics) {
        this.hideLogistics = hideLogistics;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogisticsTypeIds(List<Long> logisticsTypeIds) {
        this.logisticsTypeIds = logisticsTypeIds;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setShowArea(boolean showArea) {
        this.showArea = showArea;
    }

    public void setShowCompletedCount(boolean showCompletedCount) {
        this.showCompletedCount = showCompletedCount;
    }

    public void setShowGender(boolean showGender) {
        this.showGender = showGender;
    }

    public void setShowPast90DayCost(boolean showPast90DayCost) {
        this.showPast90DayCost = showPast90DayCost;
    }

    public void setShowPublishedCount(boolean showPublishedCount) {
        this.showPublishedCount = showPublishedCount;
    }

    public void setShowRegDate(boolean showRegDate) {
        this.showRegDate = showRegDate;
    }

    public void setTargetWeight(Integer targetWeight) {
        this.targetWeight = targetWeight;
    }
}
