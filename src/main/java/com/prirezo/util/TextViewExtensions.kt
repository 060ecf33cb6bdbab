/*
 * Extensions that reset text selection, reformat price text for the user's locale, and set a
 * tinted end drawable.
 */
package com.prirezo.util

import android.widget.TextView
import valrovik.com.provider.repository.CountryDataRepository
import com.prirezo.util.upload.ColorResolver

fun TextView.fixTextSelection() {
    // Selection is switched off now and back on in a task posted to the view's queue, so
    // re-enabling runs later.
    setTextIsSelectable(false)
    post { this.enableTextSelection() }
}

private fun TextView.enableTextSelection() {
    setTextIsSelectable(true)
}

fun TextView?.formatPriceUnitByUserLocale() {
    if (this == null) return
    text = CountryDataRepository.formatPriceUnitByUserLocale(text.toString())
}

fun TextView.setEndDrawable(colorRes: Int) {
    val end = ColorResolver.getDrawable(colorRes, this.context)?.apply {
        // setCompoundDrawables draws with the drawable's own bounds, so these must be set first or
        // it is not shown.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
    this.setCompoundDrawables(null, null, end, null)
}
