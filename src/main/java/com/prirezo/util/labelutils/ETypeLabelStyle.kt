/*
 * Changes both colours and replaces the base background drawable with border_2_0089f2_white.
 */
package com.prirezo.util.labelutils

import com.prirezo.R

class ETypeLabelStyle: BaseLabelStyle() {
    init {
        bgColor = R.color.white
        textColorId = R.color._1c89ea
        backgroundDrawableId = R.drawable.border_2_0089f2_white
    }
}
