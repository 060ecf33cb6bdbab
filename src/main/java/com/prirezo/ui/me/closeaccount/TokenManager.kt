/*
 * Keeps a token and its expiry in the MMKV store with ID SOBOT, reopened on every call through one
 * lazy shared instance.
 */
package com.prirezo.ui.me.closeaccount

import com.tencent.mmkv.MMKV

class TokenManager {
    companion object {

        const val SOBOT = "SOBOT"

        @JvmStatic
        val instance: TokenManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TokenManager() }
    }

    fun getExpireTime(): Long {
        // Yields -1 when nothing is stored or the store fails to open.
        return MMKV.mmkvWithID(SOBOT, MMKV.SINGLE_PROCESS_MODE, "MMKV_CRYPT_KEY_PLACEHOLDER")?.getLong("expire", -1)
            ?: -1
    }

    fun getToken(): String? {
        return MMKV.mmkvWithID(SOBOT, MMKV.SINGLE_PROCESS_MODE, "MMKV_CRYPT_KEY_PLACEHOLDER")?.getString("token", null)
    }

    fun setToken(token: String, sendTime: Long, expires: String) {
        MMKV.mmkvWithID(SOBOT, MMKV.SINGLE_PROCESS_MODE, "MMKV_CRYPT_KEY_PLACEHOLDER")?.let {
            it.reKey("MMKV_CRYPT_KEY_PLACEHOLDER")
            it.putString("token", token)
            // A sendTime of 1000 with expires "3600" stores 4600; a non-numeric expires throws
            // after the token is already written.
            it.putLong("expire", sendTime + expires.toLong())
        }
    }
}
