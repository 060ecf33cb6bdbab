/*
 * Shares content to QQ in two ways. shareDefault builds a Tencent SDK bundle with link, title,
 * summary and image URL and passes it to Tencent.shareToQQ. shareText skips the SDK and sends
 * plain text straight to a QQ, TIM or QQ lite jump activity found on the device. shareDefault
 * calls ShareInit.initQQPermission first, so the SDK permission flag is set before an instance is
 * created. SDK results go to qqShareListener, whose callbacks do nothing.
 */
package com.telvitra.sharemodule

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import com.prirezo.sharemodule.ShareInfo
import com.prirezo.sharemodule.ShareInitConfig
import com.tencent.connect.share.QQShare
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class QQPlatform {

    companion object {
        @JvmStatic
        fun shareDefault(activity: Activity, shareInfo: ShareInfo) {
            // Runs before Tencent.createInstance so the permission flag is already set when the
            // instance is made.
            ShareInit.initQQPermission()
            val params = Bundle()
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareInfo.targetUrl)
            params.putString(QQShare.SHARE_TO_QQ_TITLE, shareInfo.title)
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareInfo.summary)
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareInfo.imageUrl)
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
            // A new Tencent instance is created on every call, using the app id from
            // ShareInitConfig and an authority of the package name plus ".fileprovider", e.g.
            // "com.example.app.fileprovider".
            val qqShareApi = Tencent.createInstance(
                    ShareInitConfig.TENCENT_APPID, activity,
                    activity.applicationContext.packageName + ".fileprovider"
            )
            qqShareApi.shareToQQ(activity, params, qqShareListener)
        }

        /**
         * Passed to shareToQQ; cancel, error, completion and warning callbacks are all received
         * and ignored, so the caller learns nothing about the share's outcome.
         */
        val qqShareListener: IUiListener = object : DefaultUiListener() {
            override fun onCancel() {

            }

            override fun onError(e: UiError) {

            }

            override fun onComplete(response: Any) {

            }

            override fun onWarning(code: Int) {

            }
        }

        @JvmStatic
        fun shareText(context: Activity, text: String) {
            val pm: PackageManager = context.packageManager
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // Lists every activity that accepts a text/plain ACTION_SEND; the loop then keeps only
            // QQ-family entries whose activity name contains the jump activity name.
            val resList: List<ResolveInfo> = pm.queryIntentActivities(shareIntent, 0)
            val targetShareIntents: MutableList<Intent> = ArrayList()
            for (i in resList.indices) {
                val info: ResolveInfo = resList[i]
                val packageName: String = info.activityInfo.packageName
                // contains is a substring test, so a package such as "com.tencent.mobileqq.extra"
                // would match too.
                if (packageName.contains(TENCENT_APP_NAME) || packageName.contains(TIM_APP_NAME) || packageName.contains(
                                QQ_LITE_APP_NAME
                        )
                ) {
                    val packageActivityName: String = info.activityInfo.name
                    if (packageActivityName.contains(TENCENT_JUMP_ACTIVITY)) {
                        val intent = Intent()
                        // An explicit component sends the intent straight to that activity without
                        // the system resolver.
                        intent.component = ComponentName(packageName, info.activityInfo.name)
                        intent.action = Intent.ACTION_SEND
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, text)
                        targetShareIntents.add(intent)
                    }
                }
            }
            // first() throws NoSuchElementException when no matching jump activity was found, for
            // example when none of the three apps is installed.
            val chooserIntent: Intent = Intent.createChooser(targetShareIntents.first(), "text")
            chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    targetShareIntents.toTypedArray(),
            )
            context.startActivity(chooserIntent)
        }

    }

}
