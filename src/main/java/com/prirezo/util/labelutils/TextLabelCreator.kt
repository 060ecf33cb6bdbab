package com.prirezo.util.labelutils

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.prirezo.R

/**
 * Builds text labels in a style: the style's text colour and size, padding and minimum width on
 * the style's background. The base rounded background is tinted with the style's background
 * colour; a style with its own background drawable (or shape) keeps it as it is.
 */
class TextLabelCreator(private val context: Context, private val labelStyle: BaseLabelStyle) : LabelCreator {

    private fun createTextView(tag: String): TextView {
        val view = TextView(context)
        view.text = tag
        view.gravity = Gravity.CENTER
        view.includeFontPadding = false
        view.setSingleLine(true)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelStyle.dTextSize.toFloat())
        view.setTextColor(ContextCompat.getColor(context, labelStyle.textColorId))
        view.minWidth = labelStyle.defaultMinWith
        view.setPadding(labelStyle.dPadding, 0, labelStyle.dPadding, 0)
        val shape = labelStyle.shapeDrawable
        if (shape != null) {
            view.background = shape
        } else {
            view.setBackgroundResource(labelStyle.backgroundDrawableId)
            if (labelStyle.backgroundDrawableId == R.drawable.shape_new_base_label) {
                ViewCompat.setBackgroundTintList(
                    view, ColorStateList.valueOf(ContextCompat.getColor(context, labelStyle.bgColor))
                )
            }
        }
        return view
    }

    override fun create(tag: String): View {
        val view = createTextView(tag)
        view.layoutParams = labelStyle.layoutParams
        return view
    }

    override fun createInFlexLayout(tag: String): View {
        val view = createTextView(tag)
        view.layoutParams = labelStyle.flexLayoutParams
        return view
    }
}
