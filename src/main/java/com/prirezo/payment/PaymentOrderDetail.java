/*
 * Serializable model of one order as shown on a payment screen: title, time, status, address,
 * count, total, remark, order number, related contents, item ids and an optional coupon. The class
 * holds state only: each getter returns the stored field and each setter replaces it, with no
 * checks or derived values.
 */
package com.prirezo.payment;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import valrovik.com.provider.model.ContentRelatedVO;

public class PaymentOrderDetail implements Serializable {
    private String title;
    /**
     * Boxed, so it is null until set; unboxing a null value throws NullPointerException.
     */
    private Long orderTime;
    private Integer status;
    private String tip;
    private String address;
    private Integer count;
    /**
     * Primitive, so an unset total reads as 0.0 rather than null, unlike the boxed count and
     * status.
     */
    private double totalPrice;
    private String remark;
    /**
     * Defaults to false when never set.
     */
    private boolean cancelable;
    private String orderNo;
    /**
     * Java serialization of this object also writes every element of these lists, so the element
     * types must be Serializable or writing fails with NotSerializableException.
     */
    private List<ContentRelatedVO> relatedContents;
    /**
     * The setter stores the caller's list and the getter returns that same instance, so changes
     * made through either side are visible to the other.
     */
    private List<Long> itemIds;
    /**
     * Null means no coupon was set; callers must check before unboxing.
     */
    @Nullable
    private Integer couponId;

    public List<ContentRelatedVO> getRelatedContents() {
        return relatedContents;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public String getRemark() {
        return remark;
    }

    public List<Long> getItemIds() {
        return itemIds;
    }

    public Integer getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setRelatedContents(List<ContentRelatedVO> relatedContents) {
        this.relatedContents = relatedContents;
    }

    public Integer getCount() {
        return count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setCouponId(@Nullable Integer couponId) {
        this.couponId = couponId;
    }

    @Nullable
    public Integer getCouponId() {
        return couponId;
    }
}
