/*
 * Wraps a string in a SpannableStringBuilder and attaches ForegroundColorSpan and AbsoluteSizeSpan
 * ranges to it, plus an extension that shrinks size spans to fit a width. Each builder function
 * returns null for an empty input and treats -1 as not set for colour and size, which skips that
 * span. MercariPrice.kt produces its price and status text through these functions.
 */
package com.prirezo.ui.mercari

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

// Scales every absolute size span down proportionally when the text is wider than the given width
fun SpannableStringBuilder.autoFormat(textView: TextView, width: Int): SpannableStringBuilder {
    // getDesiredWidth measures the whole styled text with the TextView's own paint, so the
    // comparison uses the same font settings the view draws with.
    Layout.getDesiredWidth(this, textView.paint).let {
        if (it > width) {
            val ratio = width / it.toDouble()
            // Walks one character at a time; for each character already under a size span, it lays
            // a new one-character span scaled from the first span found, so width 240 against a
            // measured 300 gives ratio 0.8 and turns size 20 into 16 dip.
            for (i in this.indices) {
                this.getSpans(i, i + 1, AbsoluteSizeSpan::class.java)
                    .apply {
                        if (isNotEmpty()) {
                            val size = (elementAt(0).size * ratio).toInt()
                            val bigSpan = AbsoluteSizeSpan(size, true)
                            this@autoFormat.setSpan(
                                bigSpan,
                                i,
                                i + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
            }
        }
    }
    return this
}

fun setMultiColorSpan(
    color: Int = -1, oldString: String = "",
    vararg indexPairs: Pair<Int, Int>
): SpannableStringBuilder? {
    return if (oldString.isNotEmpty()) {
        val spannableString = SpannableStringBuilder(oldString)
        if (color != -1) {
            indexPairs.forEach {
                // A pair is applied only if both ends lie within 0..length and the start is not
                // after the end; invalid pairs are skipped silently, so one bad index does not
                // stop the other pairs.
                if (it.first <= it.second && it.first >= 0 && it.first <= oldString.length
                    && it.second >= 0 && it.second <= oldString.length
                ) {
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        it.first, it.second,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        spannableString
    } else {
        null
    }
}

fun setStringColorSpan(
    color: Int = -1, colorStartIndex: Int = -1, colorEndIndex: Int = -1,
    oldString: String = ""
): SpannableStringBuilder? {
    return if (oldString.isNotEmpty()) {
        val spannableString = SpannableStringBuilder(oldString)
        // The indices go straight to setSpan without range checks, so the caller must pass a valid
        // range whenever a colour is given.
        if (color != -1) spannableString.setSpan(
            ForegroundColorSpan(color),
            colorStartIndex, colorEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString
    } else {
        null
    }
}

fun setStringSpan(
    color: Int = -1, colorStartIndex: Int = -1, colorEndIndex: Int = -1,
    oldString: String = "", size: Int = -1, sizeStartIndex: Int = -1, sizeEndIndex: Int = -1
): SpannableStringBuilder? {
    return if (oldString.isNotEmpty()) {
        val spannableString = SpannableStringBuilder(oldString)
        // The colour and size spans are independent: either one can be skipped with -1 while the
        // other is still applied.
        if (color != -1) spannableString.setSpan(
            ForegroundColorSpan(color),
            colorStartIndex, colorEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (size != -1) spannableString.setSpan(
            AbsoluteSizeSpan(size, true),
            sizeStartIndex, sizeEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString
    } else {
        null
    }
}

fun setStringSpan(
    oldString: Spanned, size: Int = -1, sizeStartIndex: Int = -1,
    sizeEndIndex: Int = -1
): SpannableStringBuilder? {
    return if (oldString.isNotEmpty()) {
        // Building from a Spanned carries its existing spans into the copy, so only the size span
        // is added on top.
        val spannableString = SpannableStringBuilder(oldString)
        if (size != -1) spannableString.setSpan(
            AbsoluteSizeSpan(size, true),
            sizeStartIndex, sizeEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString
    } else {
        null
    }
}
