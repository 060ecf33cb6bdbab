/*
 * Stand-in for the KF5 customer-service SDK (com.kf5.sdk, no public artifact): a plain stand-in so
 * the app's help-center menu runs; it reaches no service. Not the SDK's code.
 */
package com.kf5.sdk.system.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "KF5";

    private LogUtil() {
    }

    public static void printf(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
