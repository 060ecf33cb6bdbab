package com.prirezo.util;

import android.app.Activity;

/**
 * Back on a root screen of the app: the app goes to the background (as the home key does)
 * instead of closing, so its state stays for the next return.
 */
public final class BackPressUtil {

    private BackPressUtil() {
    }

    public static void handleBackPressed(Activity activity) {
        BackPressHandler.handle(activity);
    }

    /** The same back handling, for the introduction screen. */
    public static final class BackPressHandler {

        private BackPressHandler() {
        }

        public static void handle(Activity activity) {
            if (activity == null) {
                return;
            }
            if (!activity.moveTaskToBack(true)) {
                activity.finish();
            }
        }
    }
}
