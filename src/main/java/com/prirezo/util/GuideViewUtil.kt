/*
 * Helpers for guide overlays: centering math, a one-time site-menu guide, JSON loading from
 * assets, tagging intents as launched from the index guide, and building the rect-to-steps map
 * that a guide reads. The site-menu path runs checkSiteGuideMenu, then a posted showSiteGuideMenu,
 * then onSiteGuideMenuClick on tap. View and activity are held through WeakReferences, and each
 * step quietly stops if its referent is gone.
 */
package com.prirezo.util

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.util.ArrayMap
import android.view.View
import androidx.annotation.LayoutRes
import com.google.gson.Gson
import com.prirezo.R
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.buyplus.guideview.GuideComponent
import com.prirezo.ui.buyplus.guideview.GuideViewHelper
import guide.GuideStep
import com.wangjie.androidbucket.utils.ABIOUtil
import com.wangjie.androidbucket.utils.MMKVManager
import java.lang.ref.WeakReference
import java.lang.reflect.Type

class GuideViewUtil {
    companion object {
        const val INDEX_GUIDE = "indexGuide"

        @JvmStatic
        fun calculateWrapLayoutCenterXOffset(
            layoutWidth: Int, overViewStartX: Int, overViewWidth: Int
        ): Int {
            // Gives the midpoint of a layout starting at 0 minus the midpoint of the overlay view,
            // truncated toward zero; e.g. width 300, start 40, view width 100 gives 150 - 40 - 50
            // = 60.
            return (layoutWidth / 2f - overViewStartX - overViewWidth / 2f).toInt()
        }

        @JvmStatic
        fun checkSiteGuideMenu(viewReference: WeakReference<View>, activityReference: WeakReference<BaseActivity<*>>) {
            val view: View = viewReference.get() ?: return
            val mmkv = MMKVManager.getInstance(view.context).mmkv("moreSiteMenu")
            val hideGuide = mmkv.getBoolean("hideGuide", false)

            // A missing activity or intent counts as not coming from the index guide.
            val fromIndexGuide = activityReference.get()?.intent?.fromIndexGuide() ?: false
            if (hideGuide && !fromIndexGuide) {
                //人用过了就不弹了，除非是新手引导
                return
            }
            // The flag is saved before showing, so the menu guide appears once per install unless
            // the index guide opens this screen again.
            mmkv.putBoolean("hideGuide", true)
            //先自己消化掉这次
            view.post { showSiteGuideMenu(view, activityReference, fromIndexGuide) }
        }

        private fun showSiteGuideMenu(
            view: View, activityReference: WeakReference<BaseActivity<*>>, fromIndexGuide: Boolean
        ) {
            val viewPos = IntArray(2)
            view.getLocationInWindow(viewPos)
            // If the activity is already gone, no guide is shown.
            val context = activityReference.get() ?: return
            context.showGuideThenClick(
                view,
                R.layout.guide_more_site_menu,
                0,
                1,
                -(view.height.pxToDp + 1),
                4,
                16,
                true,
                false,
                { onSiteGuideMenuClick(fromIndexGuide, activityReference, it) },
                false
            )
        }

        private fun onSiteGuideMenuClick(
            fromIndexGuide: Boolean, activityReference: WeakReference<BaseActivity<*>>, view: View
        ) {
            // Only a screen opened for the index guide closes itself after the tap.
            if (fromIndexGuide) {
                activityReference.get()?.finish()
            }
        }

        @JvmStatic
        fun <T> getMockData(context: Context, path: String, clazz: Class<T>): T? {
            val json = ABIOUtil.readFileFromAssets(context, path)
            // Gson returns null when the text is null or empty, hence the nullable result.
            return Gson().fromJson(json, clazz)
        }

        @JvmStatic
        fun <T> getMockData(context: Context, path: String, type: Type): T? {
            val json = ABIOUtil.readFileFromAssets(context, path)
            return Gson().fromJson(json, type)
        }

        @JvmStatic
        fun newGuideIntent(targetIntent: Intent): Intent {
            // putExtra changes and returns the given intent, so the caller's intent is tagged too.
            return targetIntent.putExtra(INDEX_GUIDE, true)
        }

        @JvmStatic
        @JvmOverloads
        fun putSingleCenterTarget(
            target: ArrayMap<RectF, ArrayList<GuideComponent>>,
            targetView: View,
            @LayoutRes
            guideLayout: Int,
            xOffset: Int = 0,
            yOffset: Int = 0,
            anchorType: Int = 2,
            fitPosition: Int = 32,
            guideClick: GuideStep.GuideClick? = null
        ) {
            val rect = RectF()
            rect.set(GuideViewHelper.getViewRect(targetView, 0, 0))
            // RectF compares by value, so a second call for a view at the same bounds replaces the
            // earlier one-step list.
            target[rect] = arrayListOf<GuideComponent>(
                GuideStep(
                    guideLayout,
                    xOffset,
                    yOffset,
                    anchorType,
                    fitPosition,
                    guideClick
                )
            )
        }
    }
}
