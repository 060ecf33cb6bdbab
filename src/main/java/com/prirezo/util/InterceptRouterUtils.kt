/*
 * Decides whether a product detail link may open in the current area; if not, it shows a
 * forbidding alert instead of opening SiteProductDetailActivity. An AreaFunctions builder sets a
 * local flag first. The flag then chooses between starting the detail screen and showing the
 * alert, which may be moved to another tracked activity or replaced by a redirect to MainActivity.
 */
package com.prirezo.util

import com.prirezo.R
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.home.SiteProductDetailActivity
import com.prirezo.ui.login.LoginActivityNew
import com.prirezo.ui.main.MainActivity
import com.prirezo.ui.share.ShareFromWebActivity
import com.prirezo.util.upload.ColorResolver
import valrovik.com.provider.ActivityInstanceManager
import valrovik.com.provider.repository.AreaFunctions

class InterceptRouterUtils {
    companion object {
        // Returns true when the product detail is blocked in the current area
        @JvmStatic
        fun goProductDetailActivityIntercept(activity: BaseActivity<*>, url: String, kind: Int): Boolean {
            // Redeclared as a var so the alert target can be swapped for an activity taken from
            // ActivityInstanceManager.
            var activity = activity
            var isAreaForbid = false
            // The built result is invoked right away and the flag is read afterwards. Only the
            // non-China branch with kind 1 sets it, so any other kind there still opens the
            // detail.
            AreaFunctions.Builder().apply {
                setChina { isAreaForbid = false }
                setElse {
                    if (kind == 1) {
                        isAreaForbid = true
                    }
                }
            }.build()()

            if (isAreaForbid) {
                // Show the tip on an activity below the login or share screen
                if (activity is LoginActivityNew || activity is ShareFromWebActivity) {
                    // With two or fewer tracked activities, MainActivity is started with the
                    // intercept intent and the method returns true without showing the alert.
                    if (ActivityInstanceManager.getInstance().size() <= 2) {
                        activity.startActivity(MainActivity.createInterceptSiteIntent(activity))
                        return true
                    } else if (ActivityInstanceManager.getInstance().getElementAtIndex(1) is ShareFromWebActivity) {
                        ActivityInstanceManager.getInstance().getElementAtIndex(2)
                    } else {
                        ActivityInstanceManager.getInstance().getElementAtIndex(1)
                    }.run {
                        activity = this as BaseActivity<*>
                    }
                }
                activity.showAlert(null, ColorResolver.getString(R.string.site_area_forbid_tip), ColorResolver.getString(R.string.confirm))
            } else {
                activity.startActivity(SiteProductDetailActivity.newIntent(activity, url, kind))
            }
            // True for both the alert and the MainActivity redirect, and false only when the
            // detail screen was started.
            return isAreaForbid
        }
    }
}
