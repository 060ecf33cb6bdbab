/*
 * Gives the full detail of one group delivery as shown to a viewer. It carries counts, area,
 * timestamps and weights, the current and configured logistics choices, and the status as both
 * name and id. It also holds identifiers, the owner, and show flags named for area, completed
 * count, gender, past-90-day cost, published count and registration date. The fields mirror the
 * keys inside data in the notes, with publishTime and repayFlag added beyond them. Counts and ids
 * are boxed and may be null, while the booleans and the two times are primitive and default to
 * false or 0. Only the status-id getter guards against null.
 */
package valrovik.com.provider.http.response;

import valrovik.com.provider.model.GdLogisticVO;

public class GroupDeliveryDetailResponse extends HttpBaseResponse {

    /**
     * data : {"alreadyJoinCount":0,"alreadyJoinGd":true,"area":"string","createTime":"string","currentGdLogisticsVO":{"distributeMethodsName":"string","gdDescription":"string","logisticsTypesName":"string"},"currentWeight":0,"deadline":"string","discription":"string","distributeMethods":"DOMESTIC_EXPRESS","distributeMethodsOtherText":"string","gdLogisticsVO":{"distributeMethodsName":"string","gdDescription":"string","logisticsTypesName":"string"},"groupDeliveryInfoStatus":"NO_FOR_JOINING","groupDeliveryInfoStatusId":0,"hideLogistics":true,"id":0,"infoNo":"string","logisticsTypes":"HK","modifyTime":0,"showArea":true,"showCompletedCount":true,"showGender":true,"showPast90DayCost":true,"showPublishedCount":true,"showRegDate":true,"targetWeight":3000,"userId":49,"userName":"string","wantJoinCount":0,"wantJoinGd":true}
     * success : true
     */

    private Integer alreadyJoinCount;
    private boolean alreadyJoinGd;
    private String area;
    /**
     * This is a String, and Gson's String adapter keeps a JSON number as its text. Either a string
     * or a number in the reply therefore reads without error.
     */
    private String createTime;
    /**
     * currentGdLogisticsVO and gdLogisticsVO have the same GdLogisticVO shape but arrive under
     * separate keys. Nothing here picks between or merges them, so a caller must choose which one
     * to show.
     */
    private GdLogisticVO currentGdLogisticsVO;
    private Integer currentWeight;
    private String deadline;
    private String discription;
    private String distributeMethods;
    private String distributeMethodsOtherText;
    private GdLogisticVO gdLogisticsVO;
    private String groupDeliveryInfoStatus;
    /**
     * Kept boxed so that absence is visible here, while its getter flattens null to 0.
     */
    private Integer groupDeliveryInfoStatusId;
    /**
     * Defaults to false when the key is missing, like every boolean in this class.
     */
    private boolean hideLogistics;
    private Integer id;
    private String infoNo;
    private String logisticsTypes;
    /**
     * This is a primitive long, unlike the Long in GroupDeliveryCloseResponse. An absent
     * modifyTime or publishTime therefore reads as 0 and never as null.
     */
    private long modifyTime;
    /**
     * Not in the documented data sample; the class still accepts it when present and leaves it at
     * 0 otherwise.
     */
    private long publishTime;
    /**
     * Also beyond the documented sample; reads false when absent.
     */
    private boolean repayFlag;
    /**
     * These are six display switches. Each is read as sent, and none is combined or derived here.
     */
    private boolean showArea;
    private boolean showCompletedCount;
    private boolean showGender;
    private boolean showPast90DayCost;
    private boolean showPublishedCount;
    private boolean showRegDate;
    private Integer targetWeight;
    private Integer userId;
    private String userName;
    private Integer wantJoinCount;
    private boolean wantJoinGd;

    public Integer getAlreadyJoinCount() {
        return alreadyJoinCount;
    }

    public void setAlreadyJoinCount(Integer alreadyJoinCount) {
        this.alreadyJoinCount = alreadyJoinCount;
    }

    public boolean isAlreadyJoinGd() {
        return alreadyJoinGd;
    }

    public void setAlreadyJoinGd(boolean alreadyJoinGd) {
        this.alreadyJoinGd = alreadyJoinGd;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public GdLogisticVO getCurrentGdLogisticsVO() {
        return currentGdLogisticsVO;
    }

    public void setCurrentGdLogisticsVO(GdLogisticVO currentGdLogisticsVO) {
        this.currentGdLogisticsVO = currentGdLogisticsVO;
    }

    public Integer getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(Integer currentWeight) {
        this.currentWeight = currentWeight;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getDistributeMethods() {
        return distributeMethods;
    }

    public void setDistributeMethods(String distributeMethods) {
        this.distributeMethods = distributeMethods;
    }

    public String getDistributeMethodsOtherText() {
        return distributeMethodsOtherText;
    }

    public void setDistributeMethodsOtherText(String distributeMethodsOtherText) {
        this.distributeMethodsOtherText = distributeMethodsOtherText;
    }

    public GdLogisticVO getGdLogisticsVO() {
        return gdLogisticsVO;
    }

    public void setGdLogisticsVO(GdLogisticVO gdLogisticsVO) {
        this.gdLogisticsVO = gdLogisticsVO;
    }

    public String getGroupDeliveryInfoStatus() {
        return groupDeliveryInfoStatus;
    }

    public void setGroupDeliveryInfoStatus(String groupDeliveryInfoStatus) {
        this.groupDeliveryInfoStatus = groupDeliveryInfoStatus;
    }

    /**
     * Returns int, not Integer, and turns null into 0 first, since unboxing a null would throw
     * NullPointerException. A reply without the key gives 0 and one with 12 gives 12, so 0 also
     * stands for absent.
     */
    public int getGroupDeliveryInfoStatusId() {
        return groupDeliveryInfoStatusId == null ? 0 : groupDeliveryInfoStatusId;
    }

    public void setGroupDeliveryInfoStatusId(Integer groupDeliveryInfoStatusId) {
        this.groupDeliveryInfoStatusId = groupDeliveryInfoStatusId;
    }

    public boolean isHideLogistics() {
        return hideLogistics;
    }

    public void setHideLogistics(boolean hideLogistics) {
        this.hideLogistics = hideLogistics;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInfoNo() {
        return infoNo;
    }

    public void setInfoNo(String infoNo) {
        this.infoNo = infoNo;
    }

    public String getLogisticsTypes() {
        return logisticsTypes;
    }

    public void setLogisticsTypes(String logisticsTypes) {
        this.logisticsTypes = logisticsTypes;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public boolean isRepayFlag() {
        return repayFlag;
    }

    public void setRepayFlag(boolean repayFlag) {
        this.repayFlag = repayFlag;
    }

    public boolean isShowArea() {
        return showArea;
    }

    public void setShowArea(boolean showArea) {
        this.showArea = showArea;
    }

    public boolean isShowCompletedCount() {
        return showCompletedCount;
    }

    public void setShowCompletedCount(boolean showCompletedCount) {
        this.showCompletedCount = showCompletedCount;
    }

    public boolean isShowGender() {
        return showGender;
    }

    public void setShowGender(boolean showGender) {
        this.showGender = showGender;
    }

    public boolean isShowPast90DayCost() {
        return showPast90DayCost;
    }

    public void setShowPast90DayCost(boolean showPast90DayCost) {
        this.showPast90DayCost = showPast90DayCost;
    }

    public boolean isShowPublishedCount() {
        return showPublishedCount;
    }

    public void setShowPublishedCount(boolean showPublishedCount) {
        this.showPublishedCount = showPublishedCount;
    }

    public boolean isShowRegDate() {
        return showRegDate;
    }

    public void setShowRegDate(boolean showRegDate) {
        this.showRegDate = showRegDate;
    }

    /**
     * This is boxed, with 3000 in the sample. It may be null when absent, so check it before
     * comparing it with currentWeight.
     */
    public Integer getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(Integer targetWeight) {
        this.targetWeight = targetWeight;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getWantJoinCount() {
        return wantJoinCount;
    }

    public void setWantJoinCount(Integer wantJoinCount) {
        this.wantJoinCount = wantJoinCount;
    }

    public boolean isWantJoinGd() {
        return wantJoinGd;
    }

    public void setWantJoinGd(boolean wantJoinGd) {
        this.wantJoinGd = wantJoinGd;
    }
}
