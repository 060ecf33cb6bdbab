package com.prirezo.util.labelutils

import androidx.annotation.DrawableRes

/**
 * A label that is just a picture: the given drawable is the label.
 */
class DrawableLabelSource(@DrawableRes drawableId: Int) : BaseLabelStyle() {
    init {
        backgroundDrawableId = drawableId
    }
}
