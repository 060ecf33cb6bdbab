package com.prirezo.entity;

import java.io.Serializable;

import valrovik.com.provider.model.CartItemDetail;
import valrovik.com.provider.model.ThirdPartyProductInfo;

/**
 * One row of the overseas cart list: the cart entry, whether the row is disabled, its 1-based
 * position, and the third-party seller info once it is loaded.
 */
public class CartItem implements Serializable {
    private final CartItemDetail detail;
    private final boolean disabled;
    private final int position;
    private ThirdPartyProductInfo thirdPartyInfo;

    public CartItem(CartItemDetail detail, boolean disabled, int position) {
        this.detail = detail;
        this.disabled = disabled;
        this.position = position;
    }

    public CartItemDetail getDetail() {
        return detail;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public int getPosition() {
        return position;
    }

    public ThirdPartyProductInfo getThirdPartyInfo() {
        return thirdPartyInfo;
    }

    public void setThirdPartyInfo(ThirdPartyProductInfo thirdPartyInfo) {
        this.thirdPartyInfo = thirdPartyInfo;
    }
}
