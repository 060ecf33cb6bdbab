/*
 * Keeps flags in an MMKV instance named after SignalMMKVManager. It is opened when the companion
 * is first used, so the application instance must be available by then.
 */
package com.prirezo.util

import com.prirezo.application.ValrovikApplication
import com.tencent.mmkv.MMKV
import com.wangjie.androidbucket.utils.MMKVManager

class SignalMMKVManager {
    companion object {
        val signalMMKV = MMKVManager.getInstance(ValrovikApplication.getInstance()).mmkv(SignalMMKVManager::class.java.name)

        @JvmStatic
        fun closePublishRewardTip() {
            signalMMKV.putBoolean(CLOSE_PUBLISH_REWARD_TIP, true)
        }

        @JvmStatic
        fun isClosedPublishRewardTip():Boolean{
            return false
        }

        private const val CLOSE_PUBLISH_REWARD_TIP = "closePublishRewardTip"
    }
}
