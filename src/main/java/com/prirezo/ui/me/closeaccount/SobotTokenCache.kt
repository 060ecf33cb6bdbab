/*
 * Stores a token and its absolute expiry time in an encrypted MMKV instance named SOBOT, for the
 * whole process to share. saveToken sets the store's key before writing, and both readers open the
 * store with that same key.
 */
package com.prirezo.ui.me.closeaccount

import com.tencent.mmkv.MMKV

class SobotTokenCache {

    fun saveToken(token: String, sendTime: Long, expires: String) {
        MMKV.mmkvWithID(SOBOT, MMKV.SINGLE_PROCESS_MODE, null)?.run {
            // Encrypts the store before the token is written
            reKey("MMKV_CRYPT_KEY_PLACEHOLDER")
            putString("token", token)
            // The stored expiry is sendTime plus expires parsed as a Long, so expires must be
            // numeric or toLong throws NumberFormatException.
            putLong("expire", expires.toLong() + sendTime)
        }
    }

    fun getToken(): String? {
        return MMKV.mmkvWithID(SOBOT, MMKV.SINGLE_PROCESS_MODE, "MMKV_CRYPT_KEY_PLACEHOLDER")?.getString("token", null)
    }

    fun getExpireTime(): Long {
        // Returns -1 both when no expiry was saved and when the store can't be opened.
        return MMKV.mmkvWithID(SOBOT, MMKV.SINGLE_PROCESS_MODE, "MMKV_CRYPT_KEY_PLACEHOLDER")?.getLong("expire", -1) ?: -1
    }

    companion object {

        const val SOBOT: String = "SOBOT"

        @JvmStatic
        val instance: SobotTokenCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SobotTokenCache() }
    }
}
