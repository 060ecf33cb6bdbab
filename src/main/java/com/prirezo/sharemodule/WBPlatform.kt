/*
 * Shares either a web page card or plain text to Weibo through the Weibo SDK. Both paths build a
 * WeiboMultiMessage. They then create an AuthInfo from the Weibo key and redirect URL in
 * ShareInitConfig, create and register an IWBAPI, and call shareMessage, so those settings must be
 * assigned beforehand. The page share builds its thumbnail on an IO coroutine before sending. The
 * text share runs directly on the caller's thread.
 */
package com.prirezo.sharemodule

import android.app.Activity
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WBPlatform {
    companion object {
        val callback = object : WbShareCallback {

            override fun onCancel() {
            }

            override fun onComplete() {
            }

            override fun onError(error: UiError?) {
            }
        }

        fun shareDefault(
            activity: Activity,
            shareInfo: ShareInfo
        ) {
            val weiboMultiMessage = WeiboMultiMessage()
            val webObj = WebpageObject()
            // A random UUID gives every page object a fresh identifier per share.
            webObj.identify = UUID.randomUUID().toString();
            webObj.title = shareInfo.title
            webObj.description = shareInfo.description
            webObj.actionUrl = shareInfo.url

            // The scope starts on Main, but launch overrides it with IO, so bitmap creation,
            // compression and every SDK call here run off the main thread.
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
                // The thumbnail takes the same createShareBitmap then compressToWeChat route used
                // by the WeChat Moments share.
                webObj.thumbData = shareInfo.image
                    .let { createShareBitmap(it, activity) }
                    .compressToWeChat()
                webObj.defaultText = "default_text"
                // The page object is attached only after thumbData is set, so the sent message
                // carries the thumbnail.
                weiboMultiMessage.mediaObject = webObj
                // Configure AuthInfo, please fill corresponding authInfo at the beginning
                val authInfo = AuthInfo(activity, ShareInitConfig.WB_APPKEY, ShareInitConfig.WB_REDIRECT_URL, null)
                // 1. Initialize IWBAPI object
                val mWBAPI = WBAPIFactory.createWBAPI(activity)
                // 2. Register App
                mWBAPI.registerApp(activity, authInfo)
                // 3. Execute Share
                mWBAPI.shareMessage(activity, weiboMultiMessage, false);
            }
        }

        fun shareText(
            activity: Activity,
            text: String
        ) {
            // Text-only share has no bitmap work, so it skips the coroutine and sends immediately.
            val weiboMultiMessage = WeiboMultiMessage()
            val textObj = TextObject()
            textObj.text = text
            weiboMultiMessage.textObject = textObj
            // Configure AuthInfo, please fill corresponding authInfo at the beginning
            val authInfo = AuthInfo(activity, ShareInitConfig.WB_APPKEY, ShareInitConfig.WB_REDIRECT_URL, null)
            // 1. Initialize IWBAPI object
            val mWBAPI = WBAPIFactory.createWBAPI(activity)
            // 2. Register App
            mWBAPI.registerApp(activity, authInfo)
            // 3. Execute Share
            mWBAPI.shareMessage(activity, weiboMultiMessage, false);
        }
    }
}
