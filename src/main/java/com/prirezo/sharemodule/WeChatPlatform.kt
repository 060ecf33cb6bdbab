/*
 * Builds WeChat SDK share requests and sends them to a chat session (WXSceneSession). shareText
 * sends plain text right away, while shareDefault sends a webpage card whose thumbnail is loaded
 * first. Each call creates its own IWXAPI from ShareInitConfig.WX_APP_ID, so the two methods share
 * no state and need no call order.
 */
package com.prirezo.sharemodule

import android.app.Activity
import android.content.Context
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeChatPlatform {
    companion object {
        @JvmStatic
        fun shareText(context: Context, text: String) {
            val wxTextObject = WXTextObject()
            wxTextObject.text = text
            val wxMediaMessage = WXMediaMessage()
            wxMediaMessage.mediaObject = wxTextObject
            wxMediaMessage.description = text
            val req = SendMessageToWX.Req()
            req.message = wxMediaMessage
            req.scene = SendMessageToWX.Req.WXSceneSession
            // The text object is used both as the media object and as the description. sendReq
            // hands the request to the WeChat app.
            val api: IWXAPI = WXAPIFactory.createWXAPI(context, ShareInitConfig.WX_APP_ID, true)
            api.sendReq(req)
        }

        @JvmStatic
        fun shareDefault(activity: Activity, shareInfo: ShareInfo) {
            val api: IWXAPI = WXAPIFactory.createWXAPI(activity, ShareInitConfig.WX_APP_ID, true)
            // Returns without sending anything when the installed WeChat reports an SDK level
            // below the SDK's timeline threshold.
            if (api.wxAppSupportAPI < Build.TIMELINE_SUPPORTED_SDK_INT) {
                return
            }
            val wxWebPageObject = WXWebpageObject().apply {
                webpageUrl = shareInfo.webpageUrl
            }
            val msg = WXMediaMessage(wxWebPageObject).apply {
                title = shareInfo.title
                description = shareInfo.description
            }
            // The thumbnail is loaded off the main thread before the request is sent
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
                // The thumbnail bytes may be null, and thumbData is then set to null, so the
                // request is sent without a thumbnail.
                val thumb: ByteArray? = (
                    createShareBitmap(shareInfo.imageUrl, activity)
                ).compressToWeChat()
                msg.thumbData = thumb
                val req = SendMessageToWX.Req().apply {
                    transaction = "webpage".buildTransaction()
                    message = msg
                    scene = SendMessageToWX.Req.WXSceneSession
                    userOpenId = "YOUR_WECHAT_APP_ID"
                }
                // The request is sent from the IO dispatcher, after the thumbnail step finishes.
                api.sendReq(req)
            }

        }
    }

}
