/*
 * Centers a TextView's text together with its left and right compound drawables: before each draw
 * it measures the text plus each present drawable and its padding, then splits the remaining width
 * into equal left and right padding.
 */
package com.prirezo.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterButton @JvmOverloads
 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * 开发者自己注意作用场景，只适合drawableLeft、drawableRight
     */
    override fun onDraw(canvas: Canvas?) {
        val drawableLeft = compoundDrawables[0]
        val drawableRight = compoundDrawables[2]

        val textWidth = paint.measureText(text.toString())
        var drawableWidth = 0f

        if (drawableLeft != null) {
            drawableWidth += drawableLeft.intrinsicWidth + compoundDrawablePadding
        }

        if (drawableRight != null) {
            drawableWidth += drawableRight.intrinsicWidth + compoundDrawablePadding
        }

        val contentWidth = textWidth + drawableWidth
        // E.g. width 300, text 100 and a 24 px left drawable with 8 px padding leave 168, so 84
        // per side; padding stays unchanged when content fills the width.
        val totalPadding = width - contentWidth
        val padding = totalPadding / 2
        if (padding > 0) {
            setPadding(padding.toInt(), paddingTop, padding.toInt(), paddingBottom)
        }
        super.onDraw(canvas)
    }
}
