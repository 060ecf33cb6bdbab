/*
 * Mutable holder that pairs one OrderAction with the order data that action needs: a single id or
 * a list of ids, a name, a message, a status, a count and three free-text fields. There is only
 * the default constructor, so every field starts as null or 0 and is filled through setters. Which
 * fields are set depends on the caller.
 */
package com.prirezo.rxevent;

import java.util.List;

public class OrderActionEvent {
    private OrderAction action;
    /**
     * The setter stores and the getter returns the same list reference.
     */
    private List<Long> ids;
    private long id;
    private String name;
    private String message;
    /**
     * Boxed, so it stays null when never set, unlike count, which starts at 0.
     */
    private Integer status;
    private int count;
    private String remark;
    private String reason;
    private String note;

    public String getRemark() {
        return remark;
    }

    public String getReason() {
        return reason;
    }

    public String getNote() {
        return note;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public List<Long> getIds() {
        return ids;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public OrderAction getAction() {
        return action;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setAction(OrderAction action) {
        this.action = action;
    }

    /**
     * Fifteen actions; the event's action stays null until setAction is called.
     */
    public enum OrderAction {
        CLOSE,
        REPAY,
        REPAY_SHIPMENT,
        APPLY_BEHALF,
        CANCEL_APPLY_BEHALF,
        APPLY_CANCEL_CONFIRMED_BEHALF,
        CANCEL_APPLY_CANCEL_CONFIRMED_BEHALF,
        CONFIRM_BEHALF_APPLY,
        DENY_BEHALF_APPLY,
        CANCEL_CONFIRMED_APPLY_BEHALF,
        CONFIRM_REVOCATION_BEHALF_APPLY,
        DENY_REVOCATION_BEHALF_APPLY,
        THIRD_PARTY,
        RECYCLE,
        REQUEST_NYAA_PLUS
    }
}
