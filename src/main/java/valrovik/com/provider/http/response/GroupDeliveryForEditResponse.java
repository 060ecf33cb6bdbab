/*
 * Holds a group-delivery record as returned for editing, and extends HttpBaseResponse so the
 * shared response fields come with it. Nearly every member is a plain getter and setter over a
 * private field. The exception is getAreaId, which returns a primitive int and turns a missing
 * areaId into -1. The three list fields carry @JsonAdapter, so Gson builds them with
 * CustomCollectionTypeAdapterFactory; all other fields use Gson's default reflective mapping by
 * field name. No state is shared between members and no call order is needed.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.model.GdLogisticVO;

public class GroupDeliveryForEditResponse extends HttpBaseResponse {

    /**
     * id : 103101
     * discription : 沙沙沙
     * infoNo : 4757456539439517
     * deadlineTime : null
     * distributeMethodList : []
     * logisticsTypeList : [540]
     * gdLogisticsVO : {"areaCode":"10","areaName":"国内集运","services":[{"serviceCode":"20A","serviceName":"仅整批出库"},{"serviceCode":"20N","serviceName":"整批出库+商品拍照"},{"serviceCode":"20T","serviceName":"整批出库+商品安检"},{"serviceCode":"20S","serviceName":"整批出库+打包商品"},{"serviceCode":"20C","serviceName":"整批出库+增值拍照"},{"serviceCode":"20K","serviceName":"整批出库+打包底材"},{"serviceCode":"20G","serviceName":"整批出库+打包并加固"},{"serviceCode":"20R","serviceName":"整批出库+打包并增值"},{"serviceCode":"20D","serviceName":"整批出库+打声明"},{"serviceCode":"20F","serviceName":"整批出库+打包底材并加固"},{"serviceCode":"20M","serviceName":"整批出库+打包并打声明"},{"serviceCode":"20B","serviceName":"整批出库+打包并加固并打声明"}]}
     * currentGdLogisticsVO : {"areaCode":"10","areaName":"国内集运","services":[{"serviceCode":"20A","serviceName":"仅整批出库"},{"serviceCode":"20N","serviceName":"整批出库+商品拍照"},{"serviceCode":"20T","serviceName":"整批出库+商品安检"},{"serviceCode":"20S","serviceName":"整批出库+打包商品"},{"serviceCode":"20C","serviceName":"整批出库+增值拍照"},{"serviceCode":"20K","serviceName":"整批出库+打包底材"},{"serviceCode":"20G","serviceName":"整批出库+打包并加固"},{"serviceCode":"20R","serviceName":"整批出库+打包并增值"},{"serviceCode":"20D","serviceName":"整批出库+打声明"},{"serviceCode":"20F","serviceName":"整批出库+打包底材并加固"},{"serviceCode":"20M","serviceName":"整批出库+打包并打声明"},{"serviceCode":"20B","serviceName":"整批出库+打包并加固并打声明"}]}
     * distributeMethodsOtherText : null
     * targetWeight : null
     * currentWeight : null
     * wantJoinCount : 0
     * alreadyJoinCount : 0
     * domesticOrders : [[]]
     * areaId : -1
     * area : null
     * hideLogistics : false
     * showArea : false
     * showRegDate : false
     * showGender : false
     * showCompletedCount : false
     * showPublishedCount : false
     * publishTime : 1520838376000
     * alreadyJoinGd : false
     * repayFlag : false
     * wantJoinGd : false
     * groupDeliveryInfoStatus : GD_UNPAID
     */

    private Integer id;
    private String discription;
    /**
     * Kept as a String because the 16-digit sample value is far beyond Integer's range of about
     * 2.1 billion.
     */
    private String infoNo;
    /**
     * Boxed Long, so the JSON null in the sample stays null instead of becoming 0.
     */
    private Long deadlineTime;
    private String distributeMethodsOtherText;
    /**
     * Both weights are boxed and may be null, as in the sample. Unbox them only after a null
     * check.
     */
    private Integer targetWeight;
    private Integer currentWeight;
    /**
     * Boxed counts. The sample sends 0 for both, but a missing key would leave them null.
     */
    private Integer wantJoinCount;
    private Integer alreadyJoinCount;
    /**
     * userId and userName do not appear in the sample payload, so they stay null whenever the
     * server omits them.
     */
    private Integer userId;
    private String userName;
    /**
     * The raw value may be null. Read it through getAreaId, which substitutes -1.
     */
    private Integer areaId;
    private String area;
    /**
     * Primitive flags. Gson does not assign a JSON null to a primitive field, so a null or missing
     * key leaves the flag false.
     */
    private boolean hideLogistics;
    private boolean showArea;
    private boolean showRegDate;
    private boolean showGender;
    /**
     * Not present in the sample, so it reads false unless the server sends it.
     */
    private boolean showPast90DayCost;
    private boolean showCompletedCount;
    private boolean showPublishedCount;
    /**
     * Boxed timestamps. modifyTime is not in the sample and stays null when absent.
     */
    private Long publishTime;
    private Long modifyTime;
    private boolean alreadyJoinGd;
    private boolean repayFlag;
    private boolean wantJoinGd;
    /**
     * Kept as a String rather than an enum, so an unfamiliar status such as anything other than
     * "GD_UNPAID" still parses and must be compared as text.
     */
    private String groupDeliveryInfoStatus;
    /**
     * Both fields share the GdLogisticVO type. In the sample they hold identical content, but they
     * are filled independently and can differ.
     */
    private GdLogisticVO gdLogisticsVO;
    private GdLogisticVO currentGdLogisticsVO;
    /**
     * Gson instantiates the named factory and uses it for this field instead of its own collection
     * handling. The same applies to the two annotated lists below.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<Long> distributeMethodList;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<Long> logisticsTypeList;
    /**
     * Each inner list is typed Object, so the elements are whatever Gson produces for untyped
     * JSON. The sample value [[]] yields one empty inner list.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<List<Object>> domesticOrders;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getInfoNo() {
        return infoNo;
    }

    public void setInfoNo(String infoNo) {
        this.infoNo = infoNo;
    }

    public Long getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(Long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public List<Long> getDistributeMethodList() {
        return distributeMethodList;
    }

    public void setDistributeMethodList(List<Long> distributeMethodList) {
        this.distributeMethodList = distributeMethodList;
    }

    public List<Long> getLogisticsTypeList() {
        return logisticsTypeList;
    }

    public void setLogisticsTypeList(List<Long> logisticsTypeList) {
        this.logisticsTypeList = logisticsTypeList;
    }

    public GdLogisticVO getGdLogisticsVO() {
        return gdLogisticsVO;
    }

    public void setGdLogisticsVO(GdLogisticVO gdLogisticsVO) {
        this.gdLogisticsVO = gdLogisticsVO;
    }

    public GdLogisticVO getCurrentGdLogisticsVO() {
        return currentGdLogisticsVO;
    }

    public void setCurrentGdLogisticsVO(GdLogisticVO currentGdLogisticsVO) {
        this.currentGdLogisticsVO = currentGdLogisticsVO;
    }

    public String getDistributeMethodsOtherText() {
        return distributeMethodsOtherText;
    }

    public void setDistributeMethodsOtherText(String distributeMethodsOtherText) {
        this.distributeMethodsOtherText = distributeMethodsOtherText;
    }

    public Integer getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(Integer targetWeight) {
        this.targetWeight = targetWeight;
    }

    public Integer getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(Integer currentWeight) {
        this.currentWeight = currentWeight;
    }

    public Integer getWantJoinCount() {
        return wantJoinCount;
    }

    public void setWantJoinCount(Integer wantJoinCount) {
        this.wantJoinCount = wantJoinCount;
    }

    public Integer getAlreadyJoinCount() {
        return alreadyJoinCount;
    }

    public void setAlreadyJoinCount(Integer alreadyJoinCount) {
        this.alreadyJoinCount = alreadyJoinCount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * object.
     */
    public List<List<Object>> getDomesticOrders() {
        return domesticOrders;
    }

    public void setDomesticOrders(List<List<Object>> domesticOrders) {
        this.domesticOrders = domesticOrders;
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

    /**
     * Returns int rather than Integer, so a null field is mapped to -1 and never causes an
     * unboxing exception. A sample areaId of -1 and a missing one therefore read the same.
     */
    public int getAreaId() {
        return areaId == null? -1 : areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public boolean isHideLogistics() {
        return hideLogistics;
    }

    public void setHideLogistics(boolean hideLogistics) {
        this.hideLogistics = hideLogistics;
    }

    public boolean isShowArea() {
        return showArea;
    }

    public void setShowArea(boolean showArea) {
        this.showArea = showArea;
    }

    public boolean isShowRegDate() {
        return showRegDate;
    }

    public void setShowRegDate(boolean showRegDate) {
        this.showRegDate = showRegDate;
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

    public boolean isShowCompletedCount() {
        return showCompletedCount;
    }

    public void setShowCompletedCount(boolean showCompletedCount) {
        this.showCompletedCount = showCompletedCount;
    }

    public boolean isShowPublishedCount() {
        return showPublishedCount;
    }

    public void setShowPublishedCount(boolean showPublishedCount) {
        this.showPublishedCount = showPublishedCount;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public boolean isAlreadyJoinGd() {
        return alreadyJoinGd;
    }

    public void setAlreadyJoinGd(boolean alreadyJoinGd) {
        this.alreadyJoinGd = alreadyJoinGd;
    }

    public boolean isRepayFlag() {
        return repayFlag;
    }

    public void setRepayFlag(boolean repayFlag) {
        this.repayFlag = repayFlag;
    }

    public boolean isWantJoinGd() {
        return wantJoinGd;
    }

    public void setWantJoinGd(boolean wantJoinGd) {
        this.wantJoinGd = wantJoinGd;
    }

    public String getGroupDeliveryInfoStatus() {
        return groupDeliveryInfoStatus;
    }

    public void setGroupDeliveryInfoStatus(String groupDeliveryInfoStatus) {
        this.groupDeliveryInfoStatus = groupDeliveryInfoStatus;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }
}
