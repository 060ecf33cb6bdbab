/*
 * Both entry points only show the same bottom toast from a string resource and then return.
 * Neither one reads the activity, share info or bitmap it is given.
 */
package com.telvitra.sharemodule

import android.app.Activity
import android.graphics.Bitmap
import com.prirezo.sharemodule.R
import com.prirezo.sharemodule.ShareInfo
import com.wangjie.androidbucket.utils.MasaToastUtil

class FaceBookPlatform {

    companion object {

        @JvmStatic
        fun shareDefaultLinkToFB(activity: Activity, shareInfo: ShareInfo) {
            MasaToastUtil.showBottomToast(R.string.facebook_only_release_available)
        }

        @JvmStatic
        fun sharePicture(shareBitmap: Bitmap) {
            MasaToastUtil.showBottomToast(R.string.facebook_only_release_available)
        }
    }
}
