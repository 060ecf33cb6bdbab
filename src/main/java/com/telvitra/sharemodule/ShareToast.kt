/*
 * Shows share failure messages as a bottom toast; the Twitter and WhatsApp share paths call it.
 */
package com.telvitra.sharemodule

import com.prirezo.sharemodule.ShareInfo
import com.wangjie.androidbucket.utils.MasaToastUtil

class ShareToast {

    companion object {
        @JvmStatic
        fun showShareErrorToast(msg: String, shareInfo: ShareInfo) {
            MasaToastUtil.showBottomToast(msg)
        }
    }

}
