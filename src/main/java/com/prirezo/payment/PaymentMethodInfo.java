/*
 * Serializable holder for how one payment method is presented: an icon resource, a description and
 * a name that a label can override.
 */
package com.prirezo.payment;

import java.io.Serializable;

public class PaymentMethodInfo implements Serializable {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALT = 1;
    public static final int MODE_EXTRA = 2;

    private Integer iconRes;
    private String description;
    private String defaultName;
    /**
     * Optional display override for defaultName; see getDisplayName.
     */
    private String label;

    public Integer getIconRes() {
        return iconRes;
    }

    public String getDescription() {
        return description;
    }

    public String getDefaultName() {
        return defaultName;
    }

    /**
     * Only null falls back, so a label of "" still wins. For example, label null with defaultName
     * "Card" yields "Card".
     */
    public String getDisplayName() {
        return label == null ? defaultName : label;
    }

    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
