/*
 * Sends the share's target URL as plain text to the com.whatsapp package only. A
 * whatsapp_not_installed toast is shown when no activity there can take the intent.
 */
package com.telvitra.sharemodule

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.prirezo.sharemodule.R
import com.prirezo.sharemodule.ShareInfo

class WhatsappPlatform {

    companion object {

        @JvmStatic
        fun shareDefaultWhatsapp(activity: Activity, shareInfo: ShareInfo) {
            // Only targetUrl is sent; the title and summary are left out.
            val shareText: String = shareInfo.targetUrl
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.setPackage("com.whatsapp")
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            // Only ActivityNotFoundException is caught; other launch failures propagate to the
            // caller.
            try {
                activity.startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                ShareToast.showShareErrorToast(activity.getString(R.string.whatsapp_not_installed), shareInfo)
            }

        }

    }

}
