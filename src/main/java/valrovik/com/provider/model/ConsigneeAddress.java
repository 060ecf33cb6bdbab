/*
 * Serializable address record that can be built empty and filled by setters, or filled at once by
 * the eight-argument constructor. The Area it refers to carries the region part, while the string
 * fields hold the receiver and contact details.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A consignee address of the user: area, receiver, phones, detail address and postal code.
 */
public class ConsigneeAddress implements Serializable {
    /**
     * Every field except defaultAddressFlag is protected, so subclasses and classes in this
     * package can read and write them directly without the setters.
     */
    protected Area area;
    protected String consignee;
    protected String detailAddress;
    protected Long id;
    protected String mobilePhone;
    protected String phone;
    protected String postalCode;
    /**
     * This field is private and primitive, so subclasses reach it only through its accessors, and
     * a new address is not the default (false) until set.
     */
    private boolean defaultAddressFlag;

    public ConsigneeAddress() {
    }

    /**
     * The arguments come in a different order from the fields: area, consignee,
     * defaultAddressFlag, detailAddress, id, mobilePhone, phone, postalCode. Most of them are
     * Strings, so swapping two still compiles but stores the values in the wrong fields.
     */
    public ConsigneeAddress(Area area, String consignee, boolean defaultAddressFlag, String detailAddress, Long id,
                            String mobilePhone, String phone, String postalCode) {
        this.area = area;
        this.consignee = consignee;
        this.defaultAddressFlag = defaultAddressFlag;
        this.detailAddress = detailAddress;
        this.id = id;
        this.mobilePhone = mobilePhone;
        this.phone = phone;
        this.postalCode = postalCode;
    }

    /**
     * Returns the shared Area object, so edits to it also change this address.
     */
    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public boolean isDefaultAddressFlag() {
        return defaultAddressFlag;
    }

    public void setDefaultAddressFlag(boolean defaultAddressFlag) {
        this.defaultAddressFlag = defaultAddressFlag;
    }
}
