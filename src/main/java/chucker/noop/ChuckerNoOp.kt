/*
 * Offers install and launch-intent calls that do nothing: install ignores its context and
 * createLaunchIntent returns an empty Intent.
 */
package chucker.noop

import android.content.Context
import android.content.Intent

object ChuckerNoOp {

    @JvmStatic
    fun install(context: Context) {}

    @JvmStatic
    fun createLaunchIntent(context: Context): Intent {
        return Intent()
    }

    val isOp: Boolean = false

}
