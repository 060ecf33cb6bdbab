/*
 * Helpers that turn string resources into styled text: HTML parsing across API levels, colouring
 * or linking one resource string inside another, and lenient number parsing.
 */
package com.prirezo.util

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.StringRes
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.ui.mercari.setStringColorSpan
import com.prirezo.util.upload.ColorResolver

fun Int.getHtml(context: Context): Spanned {
    return context.getString(this).fromHtml()
}

fun Int.getString(context: Context): String {
    return context.getString(this)
}

fun String?.fromHtml(): Spanned {
    // FROM_HTML_MODE_LEGACY on N and later keeps the same parsing as the single-argument call used
    // below N.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

@StringRes
fun Int.makeSubRed(@StringRes subRes: Int): SpannableStringBuilder {
    val mainText = ColorResolver.getString(this)
    val subText = ColorResolver.getString(subRes)
    // Only the first occurrence is coloured. For main "Agree to Terms" and sub "Terms", the span
    // covers 9 to 14; when sub is absent, the plain text is returned.
    val startIndex = mainText.indexOf(subText)
    var spannableStr = SpannableStringBuilder(mainText)
    if (startIndex != -1) {
        // If setStringColorSpan returns null, the uncoloured builder is kept.
        spannableStr = setStringColorSpan(
            ColorResolver.getColor(
                R.color._ff6868,
                ValrovikApplication.getInstance()
            ), startIndex, startIndex + subText.length, mainText
        ) ?: spannableStr
    }
    return spannableStr
}

@StringRes
fun Int.makeClickable(@StringRes subRes: Int, url: String, context: Context): CharSequence {
    val mainText = ColorResolver.getString(this)
    val subText = ColorResolver.getString(subRes)
    val startIndex = mainText.indexOf(subText)
    val htmlLink = """<a href="${url}">${subText}</a>"""
    // replace turns every occurrence of the sub text into a link, not only the first. When the sub
    // text is absent, the result is an empty string rather than the main text.
    val resultSpannable = if (startIndex != -1) {
        MasaTextUtil.buildLinkText(
            context,
            ColorResolver.getColor(R.color.blue, context),
            mainText.replace(subText, htmlLink),
            false
        )
    } else {
        ""
    }
    return resultSpannable
}

/**
 * Null, empty or unparsable input such as "abc" gives 0.0, while "1.5" gives 1.5.
 */
fun String?.toDoubleExf(): Double {
    if (this.isNullOrEmpty()) return 0.0
    return try {
        this.toDouble()
    } catch (e: Exception) {
        e.printStackTrace()
        0.0
    }
}
