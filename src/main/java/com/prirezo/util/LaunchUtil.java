package com.prirezo.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * How the product page was launched: from a Lashinbang link, or from the newbie guide (which
 * shows prepared data and so skips the refresh on resume).
 */
public final class LaunchUtil {

    private LaunchUtil() {
    }

    /** True when the activity was opened by a link to a Lashinbang page. */
    public static boolean isLashinbangLink(Activity activity) {
        if (activity == null || activity.getIntent() == null) {
            return false;
        }
        Uri data = activity.getIntent().getData();
        String host = data == null ? null : data.getHost();
        return host != null && host.contains("lashinbang");
    }

    public static boolean shouldSkipRefresh(Intent intent) {
        return IndexGuideKt.fromIndexGuide(intent);
    }
}
