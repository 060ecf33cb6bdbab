package com.prirezo.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.wangjie.androidbucket.utils.ABAppUtil;

import java.lang.ref.WeakReference;

import valrovik.com.provider.constants.Constants;

/**
 * Opening the lite (mall) version of the app, its market page, or the page a link came from.
 */
public final class AppLaunchUtil {

    private AppLaunchUtil() {
    }

    public static boolean isLiteInstalled(WeakReference<? extends Activity> activityRef) {
        Activity activity = activityRef == null ? null : activityRef.get();
        return activity != null && ABAppUtil.checkApkExist(activity, Constants.LITE_VERSION_PACKAGE_NAME);
    }

    /** Opens the lite app's page in the app market, or its download page without a market. */
    public static void launchMarket(WeakReference<? extends Activity> activityRef) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Constants.LITE_VERSION_PACKAGE_NAME));
        try {
            activity.startActivity(market);
        } catch (ActivityNotFoundException e) {
            view(activity, Constants.LITE_APP_DOWNLOAD);
        }
    }

    /** Opens the page the screen was reached from; nothing without one. */
    public static void openFromReferer(WeakReference<? extends Activity> activityRef, String referer) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || TextUtils.isEmpty(referer)) {
            return;
        }
        view(activity, referer);
    }

    private static void view(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app can open the address.
        }
    }
}
