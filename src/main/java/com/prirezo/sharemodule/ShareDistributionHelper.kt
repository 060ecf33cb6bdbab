/*
 * Routes share requests by PlatformEnum to the per-platform helpers, passing the activity along.
 * shareText handles five constants and drops the rest. shareWeb has a branch for ten constants,
 * each calling that platform's own method with the ShareInfo.
 */
package com.prirezo.sharemodule

import android.app.Activity
import com.telvitra.sharemodule.FaceBookPlatform
import com.telvitra.sharemodule.InstagramPlatform
import com.telvitra.sharemodule.LinePlatform
import com.telvitra.sharemodule.QQPlatform
import com.telvitra.sharemodule.TwitterPlatform
import com.telvitra.sharemodule.WhatsappPlatform
import kotlin.jvm.JvmStatic

class ShareDistributionHelper {

    companion object {

        /**
         * 分享纯文本
         */
        @JvmStatic
        fun shareText(platform: PlatformEnum, text: String, activity: Activity) {
            // Only QQ, Weibo, Qzone, WeChat and WeChat Moments are handled. Any other platform
            // falls to the empty else, with no error or callback.
            when (platform) {
                PlatformEnum.QQ ->
                    QQPlatform.shareText(activity, text)
                PlatformEnum.WB ->
                    WBPlatform.shareText(activity, text)
                PlatformEnum.QZONE ->
                    QQZonePlatform.shareTextToQZone(activity, text)
                PlatformEnum.WX ->
                    WeChatPlatform.shareText(activity, text)
                PlatformEnum.WXCIRCLE ->
                    WeChatCirclePlatform.shareText(activity, text)
                else -> {}
            }
        }

        /**
         * 分享网页链接
         */
        @JvmStatic
        fun shareWeb(platform: PlatformEnum, shareInfo: ShareInfo, activity: Activity) {
            when (platform) {
                PlatformEnum.QQ -> QQPlatform.shareDefault(activity, shareInfo)
                PlatformEnum.WB -> WBPlatform.shareDefault(activity, shareInfo)
                PlatformEnum.QZONE -> QQZonePlatform.shareDefaultToQQZone(activity, shareInfo)
                PlatformEnum.WX -> WeChatPlatform.shareDefault(activity, shareInfo)
                PlatformEnum.WXCIRCLE -> WeChatCirclePlatform.shareDefault(activity, shareInfo)
                PlatformEnum.FACEBOOK -> FaceBookPlatform.shareDefaultLinkToFB(activity, shareInfo)
                // A web share to LINE goes to its text method and Instagram to its picture method,
                // so what is actually posted depends on those helpers.
                PlatformEnum.LINE -> LinePlatform.shareLineText(activity, shareInfo)
                PlatformEnum.TWITTER -> TwitterPlatform.shareDefaultTwitter(activity, shareInfo)
                PlatformEnum.INSTAGRAM -> InstagramPlatform.sharePicInstagram(activity, shareInfo)
                PlatformEnum.WATHSAPP -> WhatsappPlatform.shareDefaultWhatsapp(activity, shareInfo)
            }
        }
    }
}
