/*
 * Holds process-wide share keys that start empty; the Weibo and WeChat share classes read them on
 * each call, so assign them first.
 */
package com.prirezo.sharemodule

class ShareInitConfig {
    companion object {
        /**
         * Lazily built singleton; the keys live on the companion, not on this instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ShareInitConfig()
        }

        @JvmStatic
        var WX_APP_ID: String = ""

        @JvmStatic
        var TENCENT_APPID: String = ""

        @JvmStatic
        var WB_APPKEY: String = ""

        @JvmStatic
        var WB_APPID: String = ""

        @JvmStatic
        var WB_REDIRECT_URL: String = ""
    }
}
