/*
 * Response model for one group-delivery record, extending HttpBaseResponse. It gathers counts,
 * flags, timestamps, status values, two logistics view objects, the owner's orders, leader
 * evaluations, settings, show data, show options and the user view. It only stores values: every
 * getter returns its field as is and every setter replaces it, with no validation or derivation
 * between fields. Two list fields go through Gson's JsonAdapter with the same custom factory,
 * while the other nested objects use default mapping.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class GroupDeliveryItem extends HttpBaseResponse {
    private boolean alreadyEva;
    private int alreadyJoinCount;
    private boolean alreadyJoinGd;
    /**
     * Gson reads and writes the evaluation list through this factory's adapters rather than the
     * default ones. The list is null until set.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<AsGroupEvaluation> asGroupLeaderEvaluation;
    private boolean canEvaluation;
    private boolean canRemind;
    /**
     * A boxed Integer, unlike the primitive int status, so it can be null. Callers that unbox it
     * must check for null first.
     */
    private Integer carriageStatus;
    private Integer consumeQuota;
    /**
     * Held as text, while modifyTime and publishTime are long values, so comparing this time with
     * those needs parsing first.
     */
    private String createTime;
    /**
     * One of two separate GdLogisticVO references. Each setter stores its own reference
     * independently, so nothing keeps this one and gdLogistics in step.
     */
    private GdLogisticVO currentGdLogistics;
    private int currentWeight;
    /**
     * The getter and setter store and return this array by reference, so a caller that edits the
     * array changes this object's contents.
     */
    private long[] gdDomesticOrderIds;
    private GdLogisticVO gdLogistics;
    private long id;
    private String infoNo;
    /**
     * The field is isGdLeader, but its accessors are isGdLeader and setGdLeader, so bean-style
     * mapping sees a property named gdLeader. Gson's default field-name matching, by contrast,
     * uses the key isGdLeader.
     */
    private boolean isGdLeader;
    private boolean mallDelivered;
    /**
     * A boxed Integer that can be null. Unboxing it without a check throws NullPointerException.
     */
    private Integer modifyCount;
    private long modifyTime;
    /**
     * Like the evaluation list, the owner's orders are mapped by Gson through the custom
     * collection factory.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<GdOrder> ownerOrders;
    private boolean publicFlag;
    private long publishTime;
    /**
     * A boxed Boolean, so it has a third state, null, besides true and false. getRemovable returns
     * it unchanged, and using that result directly in a condition throws NullPointerException when
     * it is null.
     */
    private Boolean removable;
    private boolean repayFlag;
    private GdSetting settings;
    private GdShowData showData;
    private GdShowOption showOptions;
    /**
     * A numeric status, kept beside the String statusE. Nothing here keeps the two consistent.
     */
    private int status;
    private String statusE;
    private GroupDeliveryUserVO user;
    private int wantJoinCount;
    /**
     * Set independently of wantJoinCount, so the flag and the count can disagree.
     */
    private boolean wantJoinGd;

    public int getAlreadyJoinCount() {
        return alreadyJoinCount;
    }

    public List<AsGroupEvaluation> getAsGroupLeaderEvaluation() {
        return asGroupLeaderEvaluation;
    }

    public Integer getCarriageStatus() {
        return carriageStatus;
    }

    public Integer getConsumeQuota() {
        return consumeQuota;
    }

    public String getCreateTime() {
        return createTime;
    }

    public GdLogisticVO getCurrentGdLogistics() {
        return currentGdLogistics;
    }

    public int getCurrentWeight() {
        return currentWeight;
    }

    public long[] getGdDomesticOrderIds() {
        return gdDomesticOrderIds;
    }

    public GdLogisticVO getGdLogistics() {
        return gdLogistics;
    }

    public long getId() {
        return id;
    }

    public String getInfoNo() {
        return infoNo;
    }

    public Integer getModifyCount() {
        return modifyCount;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public List<GdOrder> getOwnerOrders() {
        return ownerOrders;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public Boolean getRemovable() {
        return removable;
    }

    public GdSetting getSettings() {
        return settings;
    }

    public GdShowData getShowData() {
        return showData;
    }

    public GdShowOption getShowOptions() {
        return showOptions;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusE() {
        return statusE;
    }

    public GroupDeliveryUserVO getUser() {
        return user;
    }

    public int getWantJoinCount() {
        return wantJoinCount;
    }

    public boolean isAlreadyEva() {
        return alreadyEva;
    }

    public boolean isAlreadyJoinGd() {
        return alreadyJoinGd;
    }

    public boolean isCanEvaluation() {
        return canEvaluation;
    }

    public boolean isCanRemind() {
        return canRemind;
    }

    public boolean isGdLeader() {
        return isGdLeader;
    }

    public boolean isMallDelivered() {
        return mallDelivered;
    }

    public boolean isPublicFlag() {
        return publicFlag;
    }

    public boolean isRepayFlag() {
        return repayFlag;
    }

    public boolean isWantJoinGd() {
        return wantJoinGd;
    }

    public void setAlreadyEva(boolean alreadyEva) {
        this.alreadyEva = alreadyEva;
    }

    public void setAlreadyJoinCount(int alreadyJoinCount) {
        this.alreadyJoinCount = alreadyJoinCount;
    }

    public void setAlreadyJoinGd(boolean alreadyJoinGd) {
        this.alreadyJoinGd = alreadyJoinGd;
    }

    public void setAsGroupLeaderEvaluation(List<AsGroupEvaluation> asGroupLeaderEvaluation) {
        this.asGroupLeaderEvaluation = asGroupLeaderEvaluation;
    }

    public void setCanEvaluation(boolean canEvaluation) {
        this.canEvaluation = canEvaluation;
    }

    public void setCanRemind(boolean canRemind) {
        this.canRemind = canRemind;
    }

    public void setCarriageStatus(Integer carriageStatus) {
        this.carriageStatus = carriageStatus;
    }

    public void setConsumeQuota(Integer consumeQuota) {
        this.consumeQuota = consumeQuota;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentGdLogistics(GdLogisticVO currentGdLogistics) {
        this.currentGdLogistics = currentGdLogistics;
    }

    public void setCurrentWeight(int currentWeight) {
        this.currentWeight = currentWeight;
    }

    public void setGdDomesticOrderIds(long[] gdDomesticOrderIds) {
        this.gdDomesticOrderIds = gdDomesticOrderIds;
    }

    /**
     * The setter name drops the is prefix of the field it writes.
     */
    public void setGdLeader(boolean gdLeader) {
        isGdLeader = gdLeader;
    }

    public void setGdLogistics(GdLogisticVO gdLogistics) {
        this.gdLogistics = gdLogistics;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInfoNo(String infoNo) {
        this.infoNo = infoNo;
    }

    public void setMallDelivered(boolean mallDelivered) {
        this.mallDelivered = mallDelivered;
    }

    public void setModifyCount(Integer modifyCount) {
        this.modifyCount = modifyCount;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOwnerOrders(List<GdOrder> ownerOrders) {
        this.ownerOrders = ownerOrders;
    }

    public void setPublicFlag(boolean publicFlag) {
        this.publicFlag = publicFlag;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setRemovable(Boolean removable) {
        this.removable = removable;
    }

    public void setRepayFlag(boolean repayFlag) {
        this.repayFlag = repayFlag;
    }

    public void setSettings(GdSetting settings) {
        this.settings = settings;
    }

    public void setShowData(GdShowData showData) {
        this.showData = showData;
    }

    public void setShowOptions(GdShowOption showOptions) {
        this.showOptions = showOptions;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusE(String statusE) {
        this.statusE = statusE;
    }

    public void setUser(GroupDeliveryUserVO user) {
        this.user = user;
    }

    public void setWantJoinCount(int wantJoinCount) {
        this.wantJoinCount = wantJoinCount;
    }

    public void setWantJoinGd(boolean wantJoinGd) {
        this.wantJoinGd = wantJoinGd;
    }
}
