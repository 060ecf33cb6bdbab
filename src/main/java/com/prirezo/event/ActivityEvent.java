package com.prirezo.event;

/**
 * Posted on RxBus by a screen that finished its job; the text names the screen.
 */
public class ActivityEvent {
    private final String text;

    public ActivityEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
