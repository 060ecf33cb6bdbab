/*
 * Returns false as soon as the password fully matches any of four patterns, and true, meaning
 * simple, only when it matches none.
 */
package com.prirezo.util

import java.util.regex.Pattern
import valrovik.com.provider.constants.Constants

class CheckStrSpecUtil {

    companion object {

        @JvmStatic
        fun checkPswIsSimply(psw: String): Boolean {
            // Example: abc12345 matches, since it is 8 to 20 word characters and neither only
            // digits nor only letters.
            if (Pattern.matches("^(?![0-9]+\$)(?![a-zA-Z]+\$)[\\w]{8,20}", psw)) {
                return false
            }
            if (Pattern.matches(Constants.passwordRegex2, psw)) {
                return false
            }
            if (Pattern.matches(Constants.passwordRegex3, psw)) {
                return false
            }
            if (Pattern.matches(Constants.passwordRegex4, psw)) {
                return false
            }
            return true
        }
    }
}
