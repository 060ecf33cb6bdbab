/*
 * Handles the result of the storage or camera permission request started from SettingActivity's
 * avatar dialog. A denial shows a toast naming the refused permission. A grant first fixes the
 * crop output file and then opens the album or the camera, depending on `source`.
 */
package com.prirezo.ui.setting;

import android.net.Uri;

import com.prirezo.R;
import com.prirezo.util.PermissionManager;

import java.io.File;

class PhotoSourceCallback implements PermissionManager.PermissionResultListener {

    /**
     * 0 for the album, any other value for the camera; SettingActivity passes the index of the
     * dialog item that was tapped.
     */
    final int source;
    final SettingActivity activity;
    PhotoSourceCallback(SettingActivity activity, int source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onDenied() {
        activity.showBottomToast(source == 0 ?
                activity.getString(R.string.permission_request_failed_read) :
                activity.getString(R.string.permission_request_failed_photo));
    }

    @Override
    public void onGranted() {
        // The crop target has to be set before the picker or camera starts, because
        // SettingActivity's result handler crops into `cropUri`; every grant reuses the same cache
        // file.
        SettingActivity.setCropUri(activity, Uri.fromFile(
                new File(activity.getCacheDir(), "cropped.jpg")));

        // source 0 is the album, anything else the camera
        if(source == 0){
            SettingActivity.openAlbum(activity);
        }else{
            SettingActivity.openCamera(activity);
        }
    }
}
