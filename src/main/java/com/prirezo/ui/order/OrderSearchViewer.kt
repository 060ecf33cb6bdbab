/*
 * Viewer contract that also reports the currently selected type index.
 */
package com.prirezo.ui.order

import com.prirezo.ui.base.BaseViewer

interface OrderSearchViewer : BaseViewer {
    fun getTypeIndex(): Int
}
