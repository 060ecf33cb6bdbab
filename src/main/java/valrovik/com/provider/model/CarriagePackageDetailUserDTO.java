/*
 * Holds the detail of one carriage package: identifiers, timestamps and totals as strings, the
 * products packed into it, custom content entries, and optional logistics data that includes a
 * track list. Every member is a field with a plain getter and setter, so nothing is derived or
 * checked, and each getter returns the same reference that the setter stored. It extends
 * HttpBaseResponse, so an instance also carries whatever that base type adds. Three fields are
 * marked @Nullable and may hold null.
 */
package valrovik.com.provider.model;

import androidx.annotation.Nullable;

import java.util.List;

import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.LogisticsTrackDTO;

public class CarriagePackageDetailUserDTO extends HttpBaseResponse {

    /**
     * Each entry is a CarriagePackageProductDTO. The getter returns this same list reference, so
     * any change made through it alters this object.
     */
    private List<CarriagePackageProductDTO> carriagePackageProductList;
    /**
     * Time values are strings stored exactly as given. Nothing here parses them or checks their
     * format.
     */
    private String createTime;
    private List<CustomContentDTO> customContents;
    private String id;
    private String logisticUrl;
    /**
     * May be null, so callers must check it before use.
     */
    @Nullable
    private String logisticsCode;
    /**
     * May be null, and null is a different case from an empty list, so a caller that iterates must
     * check for null first.
     */
    @Nullable
    private List<LogisticsTrackDTO> logisticsTrackList;
    private String logisticsType;
    private String outboundNo;
    @Nullable
    private String outboundStatus;
    /**
     * The count, price and weight totals are strings, so the caller must parse them before doing
     * any arithmetic. A null or non-numeric value is not caught here.
     */
    private String totalCount;
    private String totalPrice;
    private String totalWeight;
    private String updateTime;

    public List<CarriagePackageProductDTO> getCarriagePackageProductList() {
        return carriagePackageProductList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<CustomContentDTO> getCustomContents() {
        return customContents;
    }

    public String getId() {
        return id;
    }

    public String getLogisticUrl() {
        return logisticUrl;
    }

    @Nullable
    public String getLogisticsCode() {
        return logisticsCode;
    }

    @Nullable
    public List<LogisticsTrackDTO> getLogisticsTrackList() {
        return logisticsTrackList;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public String getOutboundNo() {
        return outboundNo;
    }

    public String getOutboundStatus() {
        return outboundStatus;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCarriagePackageProductList(List<CarriagePackageProductDTO> carriagePackageProductList) {
        this.carriagePackageProductList = carriagePackageProductList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomContents(List<CustomContentDTO> customContents) {
        this.customContents = customContents;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogisticUrl(String logisticUrl) {
        this.logisticUrl = logisticUrl;
    }

    public void setLogisticsCode(@Nullable String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsTrackList(@Nullable List<LogisticsTrackDTO> logisticsTrackList) {
        this.logisticsTrackList = logisticsTrackList;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setOutboundNo(String outboundNo) {
        this.outboundNo = outboundNo;
    }

    public void setOutboundStatus(String outboundStatus) {
        this.outboundStatus = outboundStatus;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
