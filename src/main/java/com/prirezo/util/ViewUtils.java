package com.prirezo.util;

import android.view.View;

/**
 * Null-safe view state changes; the optional callback runs after the change.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setEnabled(View view, boolean enabled, Runnable afterChange) {
        if (view != null) {
            view.setEnabled(enabled);
        }
        if (afterChange != null) {
            afterChange.run();
        }
    }

    /** VISIBLE when true, GONE when false. */
    public static void setVisible(View view, boolean visible, Runnable afterChange) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (afterChange != null) {
            afterChange.run();
        }
    }
}
