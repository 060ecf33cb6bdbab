package com.prirezo.ui.customviews;

import android.view.ViewGroup;

import androidx.annotation.ColorInt;

/**
 * Colours the container a screen sits in, so that the area under a translucent status bar shows
 * the screen's status bar colour.
 */
public final class ActivityThemeHelper {

    private ActivityThemeHelper() {
    }

    /** Does nothing while the view is not yet attached to a container. */
    public static void applyStatusBarColor(ViewGroup container, @ColorInt int color) {
        if (container != null) {
            container.setBackgroundColor(color);
        }
    }
}
