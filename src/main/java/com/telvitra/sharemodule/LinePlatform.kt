package com.telvitra.sharemodule

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.prirezo.sharemodule.R
import com.prirezo.sharemodule.ShareInfo
import java.net.URLEncoder

class LinePlatform {

    companion object {
        @JvmStatic
        fun shareLineText(activity: Activity, shareInfo: ShareInfo) {
            try {
                // For example, text "Hi there" and link "x" become "Hi there\nx", which encodes to
                // "Hi+there%0Ax", because URLEncoder turns spaces into "+".
                val uri = Uri.parse(
                    "line://msg/text/" + URLEncoder.encode(
                        shareInfo.text + "\n" + shareInfo.link,
                        "UTF-8"
                    )
                )
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                ShareToast.showShareErrorToast(activity.getString(R.string.no_install_Line), shareInfo)
            } catch (e: Exception) {
            }

        }

        @JvmStatic
        fun shareLinePic() {

        }


    }
}
