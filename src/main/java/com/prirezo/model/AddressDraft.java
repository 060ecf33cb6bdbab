/*
 * Mutable holder for an address being entered: recipient name, phone, optional country and
 * province ids, detail text, a tag list and a remark. Plain getters and setters expose each value
 * without checks or conversion.
 */
package com.prirezo.model;

import java.util.List;

public class AddressDraft {

    private String name;

    private String phone;

    /**
     * Integer rather than int, so a missing country or province can stay null.
     */
    private Integer countryId;

    private Integer provinceId;


    private String detail;

    private List<String> tags;

    private String remark;

    /**
     * Leaves countryId and provinceId null. Callers that know the region use the other
     * constructor.
     */
    public AddressDraft(String name, String phone, String detail, List<String> tags, String remark) {
        this.name = name;
        this.phone = phone;
        this.detail = detail;
        // The list is stored as given, so later changes the caller makes to it show up here.
        this.tags = tags;
        this.remark = remark;
    }

    public AddressDraft(String name, String phone, Integer countryId,Integer provinceId, String detail, List<String> tags, String remark) {
        this.name = name;
        this.phone = phone;
        this.countryId = countryId;
        this.provinceId = provinceId;
        this.detail = detail;
        this.tags = tags;
        this.remark = remark;
    }

    public Integer getProvinceId() {
        return provinceId;
    }


    public List<String> getTags() {
        return tags;
    }


    public String getRemark() {
        return remark;
    }


    public String getName() {
        return name;
    }


    public String getPhone() {
        return phone;
    }


    public Integer getCountryId() {
        return countryId;
    }

    public String getDetail() {
        return detail;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

}
