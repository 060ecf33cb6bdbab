/*
 * Address holder that adds a self-pickup address and keeps its own selection flag.
 */
package com.prirezo.model;

import valrovik.com.provider.model.SelfConsigneeAddress;

public class SelfPickupAddressHolder extends AddressHolder {
    private SelfConsigneeAddress selfAddress;

    private boolean pickupSelected;


    /**
     * Selection reads and writes pickupSelected, so these calls never touch the selected field
     * inherited from AddressHolder.
     */
    @Override
    public boolean isSelected() {
        return pickupSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        pickupSelected = selected;
    }

    public SelfConsigneeAddress getSelfAddress() {
        return selfAddress;
    }

    public void setSelfAddress(SelfConsigneeAddress selfAddress) {
        this.selfAddress = selfAddress;
    }
}
