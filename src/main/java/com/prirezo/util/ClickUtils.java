package com.prirezo.util;

import android.view.View;

/**
 * Debounced click listeners, as set by {@link ViewClickUtils}: a repeated tap within the
 * interval is dropped.
 */
public final class ClickUtils {

    private ClickUtils() {
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        ViewClickUtils.setOnClickListener(view, listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        ViewClickUtils.setOnClickListener(view, listener);
    }
}
