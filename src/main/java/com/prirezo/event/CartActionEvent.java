package com.prirezo.event;

import com.prirezo.entity.CartItem;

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

    /**
     * The row the action is about, as the cart row type of the screen that receives it (each cart
     * screen's rows are of its own CartItem class).
     */
    @SuppressWarnings("unchecked")
    public <T extends CartItem> T getItem() {
        return (T) item;
    }

    public Action getAction() {
        return action;
    }

    public int getCount() {
        return count;
    }
}
