/*
 * replaceUpdateInfo returns the message it receives unchanged.
 */
package com.prirezo.util

class GooglePlayUtil {
    companion object {
        @JvmStatic
        fun replaceUpdateInfo(msg: String): String {
            return msg
        }
    }
}
