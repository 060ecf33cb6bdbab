package com.prirezo.util;

import android.content.Context;
import android.os.Build;

/**
 * Permission requests of the update, identity and photo screens, done by
 * {@link PermissionManager}.
 */
public final class PermissionsUtils {

    /** Outcome of a permission request. */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /** Outcome of a permission request, in the form the card screen uses. */
    public interface RequestResponseHelper {
        void requestSuccess();

        void requestFailed();
    }

    private static final PermissionsUtils INSTANCE = new PermissionsUtils();

    private PermissionsUtils() {
    }

    public static PermissionsUtils getInstance() {
        return INSTANCE;
    }

    /** Storage access for saving an image. */
    public void showStorageDialog(Context context, PermissionCallback callback) {
        PermissionManager.getInstance().requestPermissions(context, wrap(callback), PermissionManager.storagePermissions());
    }

    /**
     * Access for storing a downloaded installer. From Android 10 the app's own download folder
     * needs no permission, so the callback is told granted at once.
     */
    public void showDownloadDialog(Context context, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        PermissionManager.getInstance().requestPermissions(context, wrap(callback),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Storage access when which is 0 (the album), the camera otherwise. */
    public void showStorageOrCameraDialog(Context context, PermissionCallback callback, int which) {
        PermissionManager.getInstance().requestStorageOrCamera(context, wrap(callback), which);
    }

    public void dismissDialog() {
        PermissionManager.getInstance().dismissDialog();
    }

    private static PermissionManager.PermissionResultListener wrap(PermissionCallback callback) {
        return new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied() {
                if (callback != null) {
                    callback.onDenied();
                }
            }
        };
    }
}
