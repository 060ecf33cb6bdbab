package com.prirezo.util.labelutils

import android.view.View
import com.prirezo.application.ValrovikApplication

/**
 * A site or tag label for a tag name, styled as [NewLabelTvUtils] styles it; a missing name gives
 * an empty view so the caller can always add the result.
 */
object LabelViewUtil {
    @JvmStatic
    fun createLabelView(name: String?): View =
        NewLabelTvUtils.getNormalStrLabel(name) ?: View(ValrovikApplication.getInstance())
}
