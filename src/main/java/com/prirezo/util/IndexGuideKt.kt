/*
 * Extensions that read the index-guide boolean extra from an intent, a fragment's host activity,
 * or a BaseView; any null along the way yields false.
 */
@file:JvmName("IndexGuideKt")

package com.prirezo.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.prirezo.ui.base.BaseView

fun Intent?.fromIndexGuide(): Boolean {
    return this?.getBooleanExtra(GuideViewUtil.INDEX_GUIDE, false) ?: false
}

fun Fragment?.fromIndexGuide(): Boolean {
    return this?.activity?.intent?.fromIndexGuide() ?: false
}

fun BaseView?.fromIndexGuide(): Boolean {
    // A BaseView that is not an Activity always yields false.
    return (this as? Activity)?.intent?.fromIndexGuide() ?: false
}
