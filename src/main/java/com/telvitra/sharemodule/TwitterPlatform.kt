/*
 * Shares a title and link to Twitter. When the Twitter app has a launch intent, the text goes to
 * that app as a plain-text ACTION_SEND. Otherwise a tweet URL built from TWITTER_WEB_TWEET is
 * opened with ACTION_VIEW. Any exception on either path ends in a share_failed toast instead of
 * propagating.
 */
package com.telvitra.sharemodule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.prirezo.sharemodule.R
import com.prirezo.sharemodule.ShareInfo
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class TwitterPlatform {

    companion object {
        private val tweetRequestCode = 0x1001

        @JvmStatic
        fun initTwitter(context: Context) {
        }

        @JvmStatic
        fun shareDefaultTwitter(activity: Activity, shareInfo: ShareInfo) {

            try {
                // A null launch intent is the installed-or-not test that chooses between app
                // sharing and web sharing.
                val launchIntent =
                    activity.packageManager.getLaunchIntentForPackage(TWITTER_PACKAGE_NAME)

                if (launchIntent != null) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.type= "text/plain"
                    intent.setPackage(TWITTER_PACKAGE_NAME)
                    intent.putExtra(Intent.EXTRA_TEXT, shareInfo.title + "\n" + shareInfo.targetUrl)
                    activity.startActivity(intent)
                } else {
                    // Both parts are URL-encoded before they fill the tweet URL's text and url
                    // query parameters.
                    val shareUrl = String.format(
                        TWITTER_WEB_TWEET,
                        encodeUrlComponent(shareInfo.title),
                        encodeUrlComponent(shareInfo.targetUrl)
                    )
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl))
                    activity.startActivity(intent)
                }

            } catch (e: Exception) {
                ShareToast.showShareErrorToast(
                    activity.getString(R.string.share_failed),
                    shareInfo
                )
            }
        }

        /**
         * Format an URL component to be encoded in UTF-8
         */
        @JvmStatic
        private fun encodeUrlComponent(s: String?): String {
            // null becomes an empty string; otherwise form encoding is applied, so "a b&c" becomes
            // "a+b%26c".
            return try {
                if (s == null) "" else URLEncoder.encode(s, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e.message, e)
            }
        }

    }

}
