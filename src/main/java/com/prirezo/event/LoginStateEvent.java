package com.prirezo.event;

/**
 * Posted on RxBus when the login state was checked again, so the cart reloads.
 */
public class LoginStateEvent {
}
