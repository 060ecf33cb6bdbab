package com.prirezo.util;

import android.view.View;

/** Enables or disables a view; the optional callback runs after the change. */
public final class ViewStateUtil {

    private ViewStateUtil() {
    }

    public static void update(View view, boolean enabled, Runnable afterChange) {
        ViewUtils.setEnabled(view, enabled, afterChange);
    }
}
