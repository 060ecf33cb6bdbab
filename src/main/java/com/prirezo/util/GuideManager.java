package com.prirezo.util;

import android.view.View;

import java.lang.ref.WeakReference;

/** Gives a small control of a guide step a standard-size touch area; see ViewTouchDelegateUtils. */
public final class GuideManager {

    private GuideManager() {
    }

    @SuppressWarnings("unchecked")
    public static void attach(WeakReference<? extends View> view) {
        ViewTouchDelegateUtils.setStandardViewDelegate((WeakReference<View>) view);
    }
}
