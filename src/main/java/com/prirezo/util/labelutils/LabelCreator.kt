package com.prirezo.util.labelutils

import android.view.View

/**
 * Builds the label view for a tag text, for a plain row or for a flex (wrapping) row.
 */
interface LabelCreator {
    fun create(tag: String): View

    fun createInFlexLayout(tag: String): View
}
