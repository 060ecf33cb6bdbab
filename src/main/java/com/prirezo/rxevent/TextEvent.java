/*
 * Wraps one string that is given at construction and can be replaced later.
 */
package com.prirezo.rxevent;

import java.io.Serializable;

public class TextEvent implements Serializable {
    /**
     * Package-private, so classes in the same package can read it directly.
     */
    String text;

    public TextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
