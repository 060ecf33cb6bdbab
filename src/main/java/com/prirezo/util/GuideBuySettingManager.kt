/*
 * Stores one guide-buy on/off flag in its own MMKV store, which is read and written through static
 * helpers.
 */
package com.prirezo.util

import com.prirezo.application.ValrovikApplication
import com.wangjie.androidbucket.utils.MMKVManager

import kotlin.jvm.JvmStatic

class GuideBuySettingManager {
    companion object{
        private const val GUIDE_BUY_SETTING = "guideBuySetting"
        private const val GUIDE_BUY_ENABLE = "guideBuyEnable"
        /**
         * Created when the companion is first used, so the application instance must already exist
         * by then.
         */
        val mmkv = MMKVManager.getInstance(ValrovikApplication.getInstance())

        @JvmStatic
        fun getGuideEnable(): Boolean{
            // Returns true until a value has been stored.
            return mmkv.mmkv(GUIDE_BUY_SETTING).getBoolean(GUIDE_BUY_ENABLE, true)
        }

        @JvmStatic
        fun setGuideEnable(enable: Boolean){
            mmkv.mmkv(GUIDE_BUY_SETTING).putBoolean(GUIDE_BUY_ENABLE, enable)
        }
    }
}
