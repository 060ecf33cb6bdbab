/*
 * Receives the result of the camera permission request made by the mall fragment's scan button:
 * denial shows a bottom toast, and a grant logs the scan page view and opens CaptureActivity
 * through the fragment.
 */
package com.prirezo.ui.home;

import android.content.Intent;

import com.prirezo.R;
import com.prirezo.ui.share.CaptureActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.PermissionManager;

class ScanPermissionCallback implements PermissionManager.PermissionResultListener {
    final OverseaMallFragment owner;

    ScanPermissionCallback(OverseaMallFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDenied() {
        owner.showBottomToast(owner.getString(R.string.permission_request_failed_photo));
    }

    @Override
    public void onGranted() {
        EventTracker.logPageView(owner.getContext(), owner.getString(R.string.event_cat_scan));
        owner.startActivity(new Intent(owner.getContext(), CaptureActivity.class));
    }
}
