/*
 * Holds the default sizes, colours and drawables for styling a label view. Subclass init blocks
 * run after these defaults and override them. Both layout-params values are lazy, so they read
 * dHeight and dMargin on first access and ignore later changes. They differ only in the second
 * margin argument, dp4 versus 0.
 */
package com.prirezo.util.labelutils

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.LinearLayout
import com.prirezo.R
import com.wangjie.androidbucket.utils.Adaptation
import com.wangjie.androidbucket.utils.DisPlayUtils

abstract class BaseLabelStyle {
    var defaultMinWith = dp32
    var defaultPaddingTop = dp8
    var dPadding = dp5
    var dMargin = dp4
    var dHeight = dp17
    var textColorId = R.color.white
    var bgColor = R.color._f0f0f0
    var dTextSize = DisPlayUtils.dip2px(9f)
    var backgroundDrawableId = R.drawable.shape_new_base_label
    var shapeDrawable: Drawable? = null
    val flexLayoutParams by lazy {
        val layoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            dHeight
        )
        layoutParam.gravity = Gravity.CENTER
        Adaptation.getInstance().setMargins(layoutParam, 0, dp4, dMargin, 0, false)
        layoutParam
    }
    val layoutParams by lazy {
        val layoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            dHeight
        )
        layoutParam.gravity = Gravity.CENTER
        Adaptation.getInstance().setMargins(layoutParam, 0, 0, dMargin, 0, false)
        layoutParam
    }
}
