package com.prirezo.event;

/**
 * A text message posted on RxBus between the auction screens.
 */
public class Message2 {
    public String text;
}
