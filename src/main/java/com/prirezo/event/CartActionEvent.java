package com.prirezo.event;

import com.prirezo.model.CartItem;

/**
 * An action on a cart row (delete it, move it to the favourites, or change its count).
 */
public class CartActionEvent {
    public enum Action {
        DELETE,
        COLLECT,
        REFRESH_CART_COUNT
    }

    private final CartItem item;
    private final Action action;
    private final int count;

    public CartActionEvent(CartItem item, Action action, int count) {
        this.item = item;
        this.action = action;
        this.count = count;
    }

    public CartItem getItem() {
        return item;
    }

    public Action getAction() {
        return action;
    }

    public int getCount() {
        return count;
    }
}
