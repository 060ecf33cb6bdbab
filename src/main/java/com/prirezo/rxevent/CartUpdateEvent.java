package com.prirezo.rxevent;

/**
 * Posted on RxBus after a product was added to the cart.
 */
public class CartUpdateEvent {
}
