/*
 * Gates the Tencent SDK permission grant behind the isQQInit flag; QQPlatform calls it before each
 * SDK share.
 */
package com.telvitra.sharemodule

import com.tencent.tauth.Tencent

class ShareInit {

    companion object {

        var isQQInit = false

        @JvmStatic
        fun initQQPermission() {
            if(isQQInit){
                return
            }
            Tencent.setIsPermissionGranted(true)
        }

    }

}
