package com.prirezo.util;

import android.content.Context;
import android.content.res.Resources;

/** The height of the system navigation bar in pixels, 0 when the device reports none. */
public final class NavigationBarUtil {

    private NavigationBarUtil() {
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
