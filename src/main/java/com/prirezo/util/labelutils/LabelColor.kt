package com.prirezo.util.labelutils

import androidx.annotation.ColorRes
import com.prirezo.R

/**
 * The base label look in one colour: white text on a background of the given colour.
 */
class LabelColor(@ColorRes color: Int) : BaseLabelStyle() {
    init {
        bgColor = color
        textColorId = R.color.white
    }
}
