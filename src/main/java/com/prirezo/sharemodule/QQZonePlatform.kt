/*
 * Shares to Qzone by filling a Bundle and sending it through a Tencent instance built per call.
 * That instance uses the app ID and the app's fileprovider authority. Both methods call
 * ShareInit.initQQPermission first. The link share sends title, summary, target URL, an image list
 * and req_type 1 through shareToQzone. The text share sends only a summary with req_type 3 through
 * publishToQzone.
 */
package com.prirezo.sharemodule

import android.app.Activity
import android.os.Bundle
import com.telvitra.sharemodule.ShareInit
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import kotlin.jvm.JvmStatic

class QQZonePlatform {

    companion object {

        @JvmStatic
        fun shareDefaultToQQZone(activity: Activity, shareInfo: ShareInfo) {
            ShareInit.initQQPermission()
            val params = Bundle()
            params.putString("title", shareInfo.getTitle())
            params.putString("summary", shareInfo.getSummary())
            params.putString("targetUrl", shareInfo.getTargetUrl())
            // The key expects a list, so the single image URL is wrapped in a one-item list.
            val imageUrlList = arrayListOf(shareInfo.getImageUrl())
            params.putStringArrayList("imageUrl", imageUrlList)
            params.putInt("req_type", 1)
            // The authority is the package name plus ".fileprovider", for example
            // "com.example.fileprovider".
            val tencent = Tencent.createInstance(ShareInitConfig.TENCENT_APPID, activity, activity.applicationContext.packageName + ".fileprovider")
            tencent.shareToQzone(activity, params, DefaultUiListener())
        }

        fun shareTextToQZone(activity: Activity, text: String) {
            ShareInit.initQQPermission()
            val bundle = Bundle()
            bundle.putString("summary", text)
            bundle.putInt("req_type", 3)
            val tencent = Tencent.createInstance(ShareInitConfig.TENCENT_APPID, activity, activity.applicationContext.packageName + ".fileprovider")
            tencent.publishToQzone(activity, bundle, DefaultUiListener())
        }
    }
}
