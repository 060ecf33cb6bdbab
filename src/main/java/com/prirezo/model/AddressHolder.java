/*
 * Pairs a consignee address with a selected flag. Java serialization of an instance also needs
 * ConsigneeAddress to be serializable.
 */
package com.prirezo.model;

import java.io.Serializable;

import valrovik.com.provider.model.ConsigneeAddress;

public class AddressHolder implements Serializable {
    private ConsigneeAddress address;

    /**
     * False until setSelected is called.
     */
    private boolean selected;

    public ConsigneeAddress getAddress() {
        return address;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAddress(ConsigneeAddress address) {
        this.address = address;
    }
}
