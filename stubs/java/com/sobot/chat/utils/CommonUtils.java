/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat, not served by the registry): a plain
 * stand-in with the members this project calls; not the SDK's code.
 */
package com.sobot.chat.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class CommonUtils {
    private CommonUtils() {
    }

    /** The targetSdkVersion the app was built with. */
    public static int getTargetSdkVersion(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? info.targetSdkVersion : 0;
    }
}
