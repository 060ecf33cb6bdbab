/*
 * Builds ImageView labels from a BaseLabelStyle: both public methods create the view through one
 * shared helper and then give it layout params taken from the style.
 */
package com.prirezo.util.labelutils

import android.content.Context
import android.view.View
import android.widget.ImageView

internal class ImageViewCreator(val context: Context, private val labelStyle: BaseLabelStyle) :
    LabelCreator {
    /**
     * Sets only the style's drawable, and leaves the layout params for the calling method to
     * assign.
     */
    private fun firstCreateView(tag: String) : View{
        val view = ImageView(context)
        view.setImageResource(labelStyle.backgroundDrawableId)
        return view
    }
    override fun createInFlexLayout(tag: String): View {
        val view = firstCreateView(tag)
        view.layoutParams = labelStyle.layoutParams
        return view
    }
    override fun create(tag: String): View {
        val view = firstCreateView(tag)
        view.layoutParams = labelStyle.flexLayoutParams
        return view
    }
}
