/*
 * Serializable bundle of the inputs for one payment: amounts (price, point, serviceFee), order
 * references (orderIds, digitalOrderNo, orderDetail) and request values such as msk, payTypeVal,
 * terminalType and exchangeRate. The class only stores values. DigitalOrderBalancePay writes msk
 * through setMsk after the password is confirmed. It then reads digitalOrderNo, msk, exchangeRate,
 * payTypeVal and terminalType to build its query-string request.
 */
package com.prirezo.payment;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class PaymentOrderInfo implements Serializable {
    /**
     * Boxed amounts are null until set; unboxing them without a check throws NullPointerException.
     */
    private Integer price;
    private Integer point;
    /**
     * Stays null until DigitalOrderBalancePay.submitPayment stores the hashed password here.
     */
    private String msk;
    private String remark;
    private String channelName;
    /**
     * Primitive, so it reads as 0 when never set.
     */
    private int sourceType;
    private List<Long> orderIds;
    /**
     * Nested detail; it is serialized along with this object, so it must stay Serializable.
     */
    private PaymentOrderDetail orderDetail;
    /**
     * Put into the request map as an Integer, so a null value is passed through unchanged.
     */
    private Integer payTypeVal;
    private String digitalOrderNo;
    private String terminalType;
    /**
     * Sent as String.valueOf(exchangeRate); an unset rate is sent as "0.0" and 1.5 as "1.5".
     */
    private double exchangeRate;
    private List<String> productTags;
    /**
     * Null means no coupon or fee was set.
     */
    @Nullable
    private Integer couponId;
    @Nullable
    private Integer serviceFee;
    /**
     * Both flags default to false.
     */
    private boolean urgent;
    private boolean needInvoice;

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setDigitalOrderNo(String digitalOrderNo) {
        this.digitalOrderNo = digitalOrderNo;
    }

    public void setMsk(String msk) {
        this.msk = msk;
    }

    public void setOrderDetail(PaymentOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public String getChannelName() {
        return channelName;
    }

    public Integer getPoint() {
        return point;
    }

    public Integer getPayTypeVal() {
        return payTypeVal;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getRemark() {
        return remark;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getDigitalOrderNo() {
        return digitalOrderNo;
    }

    public void setPayTypeVal(Integer payTypeVal) {
        this.payTypeVal = payTypeVal;
    }

    public String getMsk() {
        return msk;
    }

    public PaymentOrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setNeedInvoice(boolean needInvoice) {
        this.needInvoice = needInvoice;
    }

    public boolean isNeedInvoice() {
        return needInvoice;
    }

    public void setProductTags(List<String> productTags) {
        this.productTags = productTags;
    }

    public List<String> getProductTags() {
        return productTags;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setCouponId(@Nullable Integer couponId) {
        this.couponId = couponId;
    }

    @Nullable
    public Integer getCouponId() {
        return couponId;
    }

    public void setServiceFee(@Nullable Integer serviceFee) {
        this.serviceFee = serviceFee;
    }

    @Nullable
    public Integer getServiceFee() {
        return serviceFee;
    }

    public void setOrderIds(List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public List<Long> getOrderIds() {
        return orderIds;
    }
}
