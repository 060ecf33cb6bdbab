/*
 * Carries one boolean; the no-argument constructor leaves it false until setEnabled changes it.
 */
package com.prirezo.rxevent;

import java.io.Serializable;

public class FlagToggleEvent implements Serializable {
    private boolean enabled;

    public FlagToggleEvent() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sets the flag in one step.
     */
    public FlagToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
