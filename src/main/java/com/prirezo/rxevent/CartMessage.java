/*
 * Carries a cart action together with the CartCallback it concerns and an optional count, and
 * every field can be replaced through setters.
 */
package com.prirezo.rxevent;

import app.cart.CartCallback;

import java.io.Serializable;

public class CartMessage implements Serializable {
    private CartAction event;
    private CartCallback target;
    private int count;

    public CartMessage(CartCallback target, CartAction event, int count) {
        this.target = target;
        this.event = event;
        this.count = count;
    }

    /**
     * Leaves count at its default of 0, so getCount on a message built this way returns 0.
     */
    public CartMessage(CartCallback target, CartAction event) {
        this.target = target;
        this.event = event;
    }

    public CartCallback getTarget() {
        return target;
    }

    public int getCount() {
        return count;
    }

    public CartAction getEvent() {
        return event;
    }

    public void setTarget(CartCallback target) {
        this.target = target;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEvent(CartAction event) {
        this.event = event;
    }

    /**
     * The three actions a message can name through its event field.
     */
    public enum  CartAction {
        COLLECT,
        DELETE,
        REFRESH_CART_COUNT
    }
}
