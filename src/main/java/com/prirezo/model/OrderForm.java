/*
 * Serializable bundle of an order's number, name, title, item strings, status and remark, with
 * plain getters and setters.
 */
package com.prirezo.model;

import java.io.Serializable;
import java.util.List;

public class OrderForm implements Serializable {
    private List<String> items;

    private String orderNo;

    private String status;

    private String remark;

    private String name;

    /**
     * Held as a CharSequence so that setTitle can take any CharSequence. Java serialization works
     * only while the field holds a serializable value, such as the String the constructor takes.
     */
    private CharSequence title;

    public OrderForm(String orderNo, String name, String title, List<String> items, String status, String remark) {
        this.orderNo = orderNo;
        this.name = name;
        this.title = title;
        // The item list is kept by reference, not copied, so the caller's later changes show up
        // here.
        this.items = items;
        this.status = status;
        this.remark = remark;
    }


    public String getRemark() {
        return remark;
    }


    public List<String> getItems() {
        return items;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

}
