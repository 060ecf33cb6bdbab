package com.prirezo.model;

import valrovik.com.provider.model.CartItemDetail;

/**
 * The cart row of the older cart screen; the same row as com.prirezo.entity.CartItem, which the
 * other cart screen uses.
 */
public class CartItem extends com.prirezo.entity.CartItem {

    public CartItem(CartItemDetail detail, boolean disabled, int position) {
        super(detail, disabled, position);
    }
}
