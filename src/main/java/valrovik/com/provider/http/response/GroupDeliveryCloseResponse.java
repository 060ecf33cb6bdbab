/*
 * Describes a group delivery as returned when it is closed. It carries participation counts and
 * flags, area, weights, deadline, distribution and logistics choices, status, identifiers,
 * timestamps and the owner. The first block of notes shows the whole reply with code, data and
 * success; the fields of this class mirror the keys inside data, not that outer envelope. Nested
 * logistics names and display switches arrive as GdLogisticVO and GroupDeliveryShowDataVO objects.
 */
package valrovik.com.provider.http.response;

import valrovik.com.provider.model.GdLogisticVO;
import valrovik.com.provider.model.GroupDeliveryShowDataVO;

public class GroupDeliveryCloseResponse extends HttpBaseResponse {

    /**
     * {
     * "code": 200,
     * "data": {
     * "alreadyJoinCount": 100,
     * "alreadyJoinGd": true,
     * "area": "北海道",
     * "createTime": 1581301471129,
     * "currentWeight": 0,
     * "deadline": "2021-07-07",
     * "discription": "第十五次",
     * "distributeMethods": "DOMESTIC_EXPRESS",
     * "distributeMethodsOtherText": "string",
     * "gdLogisticsVO": {
     * "distributeMethodsName": "国内转运",
     * "gdDescription": "提示",
     * "logisticsTypesName": "人寿"
     * },
     * "groupDeliveryInfoStatus": "MEMBER_COLSED",
     * "id": 568,
     * "infoNo": "T00568",
     * "logisticsTypes": "CHINA_POST",
     * "modifyTime": 1582451496000,
     * "showDataVO": {
     * "identityCertification": true,
     * "personCert": true,
     * "sex": true
     * },
     * "targetWeight": 768,
     * "userId": 0,
     * "userName": "string",
     * "wantJoinCount": 111,
     * "wantJoinGd": true
     * },
     * "success": true
     * }
     */

    /**
     * alreadyJoinCount : 100
     * alreadyJoinGd : true
     * area : 北海道
     * createTime : 1581301471129
     * currentWeight : 0
     * deadline : 2021-07-07
     * discription : 第十五次
     * distributeMethods : DOMESTIC_EXPRESS
     * distributeMethodsOtherText : string
     * gdLogisticsVO : {"distributeMethodsName":"国内转运","gdDescription":"提示","logisticsTypesName":"人寿"}
     * groupDeliveryInfoStatus : MEMBER_COLSED
     * id : 568
     * infoNo : T00568
     * logisticsTypes : CHINA_POST
     * modifyTime : 1582451496000
     * showDataVO : {"identityCertification":true,"personCert":true,"sex":true}
     * targetWeight : 768
     * userId : 0
     * userName : string
     * wantJoinCount : 111
     * wantJoinGd : true
     */

    private Integer alreadyJoinCount;
    /**
     * Unlike the counts, the primitive booleans default to false when the key is missing.
     * wantJoinGd behaves the same way.
     */
    private boolean alreadyJoinGd;
    private String area;
    /**
     * This field is a String, although the sample carries a number. Gson's String adapter accepts
     * a JSON number and keeps its text, so 1581301471129 becomes "1581301471129", and callers must
     * parse it themselves.
     */
    private String createTime;
    private Integer currentWeight;
    /**
     * The date is kept as text, such as 2021-07-07 in the sample. Nothing here parses or checks
     * it.
     */
    private String deadline;
    private String discription;
    /**
     * Holds a method name such as DOMESTIC_EXPRESS, with distributeMethodsOtherText as a separate
     * free-text field.
     */
    private String distributeMethods;
    private String distributeMethodsOtherText;
    /**
     * The sample shows this object carrying display names for the distribution method and
     * logistics type, plus a description text.
     */
    private GdLogisticVO gdLogisticsVO;
    /**
     * The status is kept as the server's name string, with no enum conversion here.
     */
    private String groupDeliveryInfoStatus;
    /**
     * This is the numeric id, and infoNo is the display number; in the sample, id 568 pairs with
     * infoNo T00568.
     */
    private Integer id;
    private String infoNo;
    /**
     * Holds a logistics type key such as CHINA_POST in the sample.
     */
    private String logisticsTypes;
    /**
     * This is a Long rather than an Integer because values such as 1582451496000 are far above the
     * int limit of 2147483647, and an Integer field could not hold them.
     */
    private Long modifyTime;
    /**
     * Per the sample, this holds display switches for identity certification, personal
     * certification and sex.
     */
    private GroupDeliveryShowDataVO showDataVO;
    /**
     * This sits beside currentWeight; the sample has a target of 768 against a current weight of
     * 0. No field here holds their difference. A caller working out progress must compute it and
     * handle either value being null.
     */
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

    public Long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public GroupDeliveryShowDataVO getShowDataVO() {
        return showDataVO;
    }

    public void setShowDataVO(GroupDeliveryShowDataVO showDataVO) {
        this.showDataVO = showDataVO;
    }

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
