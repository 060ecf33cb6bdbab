/*
 * Handles the photo permission request from the card screen: a grant opens the image picker on a
 * freshly created image URI, and a refusal shows a toast.
 */
package com.prirezo.ui.me

import com.prirezo.R
import com.prirezo.util.PermissionsUtils

class PermissionCallback(
    private val activity: AddCreditCardActivity
) : PermissionsUtils.RequestResponseHelper {
    override fun requestFailed() {
        activity.showBottomToast(activity.getString(R.string.permission_request_failed_photo))
    }

    override fun requestSuccess() {
        AddCreditCardActivity.startImagePicker(activity, AddCreditCardActivity.createImageUri(activity))
    }
}
