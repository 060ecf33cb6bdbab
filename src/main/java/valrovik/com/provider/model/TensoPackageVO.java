/*
 * Basic record of a forwarded package: numbers, courier codes and names, status codes and text,
 * weight, and several millisecond times. It extends HttpBaseResponse, so it can also come back
 * directly from a request. All time and number fields are primitives, so missing values read as 0.
 * The isSubmitFasten flag is reachable under two getter names and two setter names, and all four
 * read or write the same field.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

/**
 * Description：转运包裹的基本信息
 */

public class TensoPackageVO extends HttpBaseResponse{
    /**
     * 所属国内快递信息单号
     */
    private String domesticOrderNo;
    /**
     * 签收时间 数值类型=Long
     * 毫秒时间戳
     */
    private long endTime;
    /**
     * 服务到期时间 数值类型=Long
     * 毫秒时间戳
     */
    private long expireTime;
    /**
     * 是否提交贴牌费
     */
    private boolean isSubmitFasten;
    /**
     * 物流服务商代码 - 废弃，已替换为serveLogisticsCode
     */
    private String logisticsCode;
    /**
     * 物流服务商名称 - 废弃，已替换为serveLogisticsName
     */
    private String logisticsName;
    /**
     * 转运包裹单号
     */
    private String packageNo;
    /**
     * 签收时间
     */
    private long receiveTime;
    /**
     * 物流服务商代码
     */
    private String serveLogisticsCode;
    /**
     * 物流服务商名称
     */
    private String serveLogisticsName;
    /**
     * 服务包裹状态
     */
    private String serveStatusE;
    /**
     * 转运包裹状态
     */
    private int tensoStatus;
    /**
     * 转运包裹状态英文
     */
    private String tensoStatusE;
    /**
     * 包裹总重量(g) 数值类型=int
     */
    private int weight;

    public String getDomesticOrderNo() {
        return domesticOrderNo;
    }

    /**
     * Millisecond timestamp; 0 when the response left it out.
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * A 0 here means no expiry time was supplied, not an expiry at the epoch.
     */
    public long getExpireTime() {
        return expireTime;
    }

    /**
     * Same value as isSubmitFasten(); both names read the one field, so either can be used.
     */
    public boolean getIsSubmitFasten() {
        return isSubmitFasten;
    }

    /**
     * Returns only logisticsCode; it does not fall back to serveLogisticsCode when this is null.
     */
    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getPackageNo() {
        return packageNo;
    }

    /**
     * Kept separately from endTime; the two are set independently and are not compared here.
     */
    public long getReceiveTime() {
        return receiveTime;
    }

    public String getServeLogisticsCode() {
        return serveLogisticsCode;
    }

    public String getServeLogisticsName() {
        return serveLogisticsName;
    }

    public String getServeStatusE() {
        return serveStatusE;
    }

    /**
     * Numeric status, 0 when absent; getTensoStatusE is set separately and nothing here keeps the
     * two in step.
     */
    public int getTensoStatus() {
        return tensoStatus;
    }

    public String getTensoStatusE() {
        return tensoStatusE;
    }

    /**
     * Grams as a primitive int; 0 when absent.
     */
    public int getWeight() {
        return weight;
    }

    /**
     * Same field as getIsSubmitFasten; it returns the identical value.
     */
    public boolean isSubmitFasten() {
        return isSubmitFasten;
    }

    public void setDomesticOrderNo(String domesticOrderNo) {
        this.domesticOrderNo = domesticOrderNo;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Writes the same field as setSubmitFasten, so whichever setter is called last decides the
     * value.
     */
    public void setIsSubmitFasten(boolean isSubmitFasten) {
        this.isSubmitFasten = isSubmitFasten;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setServeLogisticsCode(String serveLogisticsCode) {
        this.serveLogisticsCode = serveLogisticsCode;
    }

    public void setServeLogisticsName(String serveLogisticsName) {
        this.serveLogisticsName = serveLogisticsName;
    }

    public void setServeStatusE(String serveStatusE) {
        this.serveStatusE = serveStatusE;
    }

    /**
     * Writes isSubmitFasten without this., which works because the parameter name submitFasten
     * does not hide the field.
     */
    public void setSubmitFasten(boolean submitFasten) {
        isSubmitFasten = submitFasten;
    }

    public void setTensoStatus(int tensoStatus) {
        this.tensoStatus = tensoStatus;
    }

    public void setTensoStatusE(String tensoStatusE) {
        this.tensoStatusE = tensoStatusE;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
