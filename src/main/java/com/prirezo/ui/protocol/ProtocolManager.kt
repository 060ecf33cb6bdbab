/*
 * Records whether the user has accepted the current protocol version in an MMKV store named
 * "protocol". userAgreeProtocol writes mallVersion under MALL_KEY, and checkProtocolVersion
 * returns true while the stored number is lower. clearProtocolVersion wipes the store, so the
 * check reports true again.
 */
package com.prirezo.ui.protocol

import android.content.Context
import com.wangjie.androidbucket.utils.MMKVManager
import kotlin.jvm.JvmStatic

class ProtocolManager {

    fun checkProtocolVersion(context: Context): Boolean {
        // An absent key reads as 0, so before any agreement 0 < 1 gives true; raising mallVersion
        // to 2 makes users who stored 1 get true again.
        val storedVersion: Int = MMKVManager.getInstance(context).mmkv("protocol").getInt(MALL_KEY, 0)
        return storedVersion < mallVersion
    }

    fun clearProtocolVersion(context: Context) {
        // clearAll drops every key in the store, not only MALL_KEY.
        MMKVManager.getInstance(context).mmkv("protocol").clearAll()
    }

    fun userAgreeProtocol(context: Context) {
        MMKVManager.getInstance(context).mmkv("protocol").putInt(MALL_KEY, mallVersion)
    }

    companion object {
        const val mallVersion = 1
        const val globalVersion = 1

        const val MALL_KEY = "mall_version_key"
        const val GLOBAL_KEY = "global_version_key"
        @JvmStatic
        fun getInstance() : ProtocolManager {
            return ProtocolManager()
        }
    }
}
