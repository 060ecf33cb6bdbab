package com.prirezo.util;

import android.view.View;

import java.lang.ref.WeakReference;

/** Gives small buttons a standard-size touch area; see ViewTouchDelegateUtils. */
public final class ViewRefUtil {

    private ViewRefUtil() {
    }

    @SafeVarargs
    public static void bind(WeakReference<View>... views) {
        ViewTouchDelegateUtils.setStandardViewDelegate(views);
    }
}
