package com.prirezo.ui.home.popwindows

import android.content.Context
import android.widget.PopupWindow

/** Base of the site list's drop-down filter windows: a focusable pop-up that closes on an outside tap. */
abstract class AbsDgProPopWindows(val context: Context?) : PopupWindow(context) {

    init {
        isFocusable = true
        isOutsideTouchable = true
    }

    fun close() = dismiss()
}
