package com.prirezo.util;

import android.view.View;

import com.prirezo.ui.base.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * Shows the one-time tip on the button that opens the site list drawer; see
 * GuideViewUtil.checkSiteGuideMenu.
 */
public final class DrawerTipHelper {

    private DrawerTipHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void attach(WeakReference<? extends View> button, WeakReference<? extends BaseActivity<?>> activity) {
        GuideViewUtil.checkSiteGuideMenu((WeakReference<View>) button, (WeakReference<BaseActivity<?>>) activity);
    }
}
