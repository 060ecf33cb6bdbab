/*
 * Holds a receiver's contact and delivery data as four settable strings: name, phone, zip code and
 * address.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class TensoUnusualInfo implements Serializable {
    private String receiver;
    private String phone;
    /**
     * Kept as a string, so leading zeros and hyphens survive exactly as given.
     */
    private String zipcode;
    private String address;

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
