/*
 * Stand-in for XXPermissions (com.hjq.permissions, JitPack-only, not served by the registry): the
 * one member this project calls, written from its caller; not the library's code.
 */
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.Arrays;

public final class XXPermissions {
    private XXPermissions() {
    }

    /**
     * Opens the system page where the user grants the permissions: the app's notification
     * settings for the notification permission, the app's details page otherwise.
     */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        Intent intent;
        if (Arrays.asList(permissions).contains(Manifest.permission.POST_NOTIFICATIONS)) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
        }
    }
}
