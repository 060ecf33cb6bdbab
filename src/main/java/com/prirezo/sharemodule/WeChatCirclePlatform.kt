/*
 * Shares a web page card or plain text to the WeChat Moments timeline through the WeChat OpenSDK.
 * Each method creates a WeChat API object with the app id from ShareInitConfig. It returns
 * silently when the installed WeChat reports an API level below the timeline minimum. The page
 * share fills a WXMediaMessage with link, title and description, then on an IO coroutine adds a
 * thumbnail and sends a timeline request. The text share builds and sends its request at once.
 */
package com.prirezo.sharemodule

import android.app.Activity
import android.content.Context
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeChatCirclePlatform {
    companion object {

        @JvmStatic
        fun shareDefault(activity: Activity, shareInfo: ShareInfo) {
            val wxAPI = WXAPIFactory.createWXAPI(activity, ShareInitConfig.WX_APP_ID, true)
            // When this check fails, no callback or error is raised; the share simply does not
            // happen.
            if (wxAPI.wxAppSupportAPI < Build.TIMELINE_SUPPORTED_SDK_INT) {
                return
            }
            val webpage = WXWebpageObject()
            webpage.webpageUrl = shareInfo.url
            val msg = WXMediaMessage(webpage)
            msg.title = shareInfo.title
            msg.description = shareInfo.description

            // Launching with IO moves thumbnail decoding and compression off the main thread; the
            // request is sent from that same IO coroutine.
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
                msg.thumbData = shareInfo.image
                    .let { createShareBitmap(it, activity) }
                    .compressToWeChat()

                val req = SendMessageToWX.Req()
                // The transaction id is derived from the "webpage" tag through the
                // buildTransaction extension.
                req.transaction = "webpage".buildTransaction()
                req.message = msg
                // The timeline scene posts to Moments rather than to a chat.
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                req.userOpenId = "WX_OPEN_ID_PLACEHOLDER"
                wxAPI.sendReq(req)
            }
        }


        @JvmStatic
        fun shareText(context: Context, text: String) {
            val wxAPI = WXAPIFactory.createWXAPI(context, ShareInitConfig.WX_APP_ID, true)
            if (wxAPI.wxAppSupportAPI < Build.TIMELINE_SUPPORTED_SDK_INT) {
                return
            }
            val textObj = WXTextObject()
            textObj.text = text
            val msg = WXMediaMessage()
            msg.mediaObject = textObj
            // Unlike the page share, this request sets no transaction or open id.
            val req = SendMessageToWX.Req()
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            wxAPI.sendReq(req)
        }
    }
}
