/*
 * Holds one self-order carriage record as a mutable bean extending HttpBaseResponse: address and
 * contact details, fee, logistics code and name, tracking links, timestamps, packages and
 * logistics entries. Each value is stored and returned exactly as given, with no parsing,
 * validation or copying, and every field is null until something sets it.
 */
package valrovik.com.provider.http.response;

import java.util.List;

public class SelfOrderCarriage extends HttpBaseResponse {

    /**
     * No method in this class assigns id, so a fresh instance returns null from getId.
     */
    private Long id;
    private String address;
    /**
     * The array reference is kept as is, so changing elements of the array returned by the getter
     * changes this object's value too.
     */
    private String[] areaDescription;
    /**
     * The fee is kept as text; no numeric conversion or format check happens here.
     */
    private String carriageFee;

    /**
     * Both lists are held by reference and may be null, so callers should check before iterating.
     */
    private List<CarriagePackage> carriagePackageList;
    private String contactName;
    /**
     * createTime and sendTime are raw strings, so their format is whatever the setter received.
     */
    private String createTime;
    private String domesticTrackingLink;
    private String foreignTrackingLink;
    private String logisticsCode;
    private List<LogisticSelf> logisticsList;
    private String logisticsName;
    private String mobilePhone;
    private String sendTime;

    public Long getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String[] getAreaDescription() {
        return areaDescription;
    }

    public String getCarriageFee() {
        return carriageFee;
    }

    public List<CarriagePackage> getCarriagePackageList() {
        return carriagePackageList;
    }

    public String getContactName() {
        return contactName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDomesticTrackingLink() {
        return domesticTrackingLink;
    }

    public String getForeignTrackingLink() {
        return foreignTrackingLink;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public List<LogisticSelf> getLogisticsList() {
        return logisticsList;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the caller's array directly, so later edits by the caller show through
     * getAreaDescription.
     */
    public void setAreaDescription(String[] areaDescription) {
        this.areaDescription = areaDescription;
    }

    public void setCarriageFee(String carriageFee) {
        this.carriageFee = carriageFee;
    }

    public void setCarriagePackageList(List<CarriagePackage> carriagePackageList) {
        this.carriagePackageList = carriagePackageList;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDomesticTrackingLink(String domesticTrackingLink) {
        this.domesticTrackingLink = domesticTrackingLink;
    }

    public void setForeignTrackingLink(String foreignTrackingLink) {
        this.foreignTrackingLink = foreignTrackingLink;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsList(List<LogisticSelf> logisticsList) {
        this.logisticsList = logisticsList;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
