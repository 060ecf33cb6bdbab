/*
 * Builds styled price and order-status text for the mercari screens and paints the numeric parts
 * with the R.color._ff6868 colour. getProductPrice and getMercariOrderPrice let AreaFunctions pick
 * between two branches. The China branch shows yen with a yuan amount when one is given. The other
 * branch shows yen only. Both pass formatted strings to the span helpers in SpanExfun.kt.
 * setMercariStatusString maps a numeric status code to a fixed resource string, or for a few codes
 * to the supplied status text, which setStatusText splits onto two lines with a matched part
 * coloured.
 */
package com.prirezo.ui.mercari

import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.util.upload.getColor
import com.prirezo.util.upload.getString
import valrovik.com.provider.repository.AreaFunctions
import java.util.regex.Pattern

/**
 * Colours the yen and yuan digits: the first pair runs from 0 to the digit count, so 1500 colours
 * characters 0 to 4; the second covers the yuan digits where they first appear after the yen.
 */
private fun generateOrderPrice(jpyPrice: Int, rmbPrice: Int): SpannableStringBuilder? {
    val jpyStringPair = 0 to jpyPrice.toString().length
    val oldString = String.format(getString(R.string.jpy_about_how_much_rmb_in_signal), jpyPrice, rmbPrice)
    // The search starts at the end of the yen digits, so a yuan number that also appears inside
    // the yen text, such as 15 within 1500, is not matched there; if it is not found, the start is
    // -1 and setMultiColorSpan drops that pair.
    val rmbStart = oldString.indexOf(rmbPrice.toString(), jpyStringPair.second)
    return setMultiColorSpan(ContextCompat.getColor(ValrovikApplication.getInstance(), R.color._ff6868),
            oldString,
            jpyStringPair, rmbStart to (rmbStart + rmbPrice.toString().length))
}

/**
 * Colours the whole formatted string, including any unit text, unlike the product variant below.
 */
private fun generatePureJpyOrderPrice(jpyPrice: Int): SpannableStringBuilder? {
    val oldString = String.format(getString(R.string.string_with_jpy), jpyPrice.toString())
    return setStringSpan(ContextCompat.getColor(ValrovikApplication.getInstance(), R.color._ff6868), 0, oldString.length, oldString)
}

private fun generatePureJpyProductPrice(jpyPrice: Int): SpannableStringBuilder? {
    val oldString = String.format(getString(R.string.content_yen_unit), jpyPrice.toString())
    // Only the leading digits are coloured, so 1500 colours indices 0 to 4 and leaves the unit
    // text plain; this depends on the format putting the number first.
    return setStringSpan(ContextCompat.getColor(ValrovikApplication.getInstance(), R.color._ff6868), 0, jpyPrice.toString().length, oldString)
}

fun getMercariOrderPrice(totalPriceJPY: Int?, totalPriceRMB: Int?): SpannableStringBuilder? {
    var result: SpannableStringBuilder? = null
    // result is assigned inside the branch lambdas, so it is filled only once invoke() runs them;
    // if no branch runs, it is returned as null.
    AreaFunctions.Builder()
            .setChina {
                if (totalPriceRMB != null) {
                    val oldString = String.format(getString(R.string.jpy_about_how_much_rmb_in_signal), totalPriceJPY, totalPriceRMB)
                    // Colours the yen part and shrinks the trailing RMB part to size 11
                    result = setStringSpan(getColor(R.color._ff6868, ValrovikApplication.getInstance()), 0, totalPriceJPY.toString().length + 3, oldString, 11, oldString.length - totalPriceRMB.toString().length - 5, oldString.length)
                } else {
                    // A missing yen total is shown as 0 in the yen-only text.
                    result = generatePureJpyOrderPrice(totalPriceJPY ?: 0)
                }
            }
            .setElse {
                result = generatePureJpyOrderPrice(totalPriceJPY ?: 0)
            }
            .build()
            .invoke()
    return result
}

fun getProductPrice(jpyPrice: Int?, rmbPrice: Int?): SpannableStringBuilder? {
    var result: SpannableStringBuilder? = null
    AreaFunctions.Builder()
            .setChina {
                if (rmbPrice != null) {
                    // A missing yen price is formatted as 0 next to the given yuan price.
                    result = generateOrderPrice(jpyPrice ?: 0, rmbPrice)
                } else {
                    result = generatePureJpyProductPrice(jpyPrice ?: 0)
                }
            }
            .setElse {
                result = generatePureJpyProductPrice(jpyPrice ?: 0)
            }
            .build()
            .invoke()
    return result
}

fun setMercariStatusString(textView: TextView, mercariOrderStatus: Int, statusE: String) {
    // Codes 2000, 2500 and 4000 take their text from statusE through setStatusText; codes 3100,
    // 9000, 9100 and 9200 share the refunded message; any other code clears the view to an empty
    // string.
    textView.text = when (mercariOrderStatus) {
        500 -> ValrovikApplication.getInstance().getString(R.string.wait_pay_serve_fee)
        1000 -> ValrovikApplication.getInstance().getString(R.string.in_consult)
        2000 -> setStatusText(statusE)
        2500 -> setStatusText(statusE)
        3000 -> ValrovikApplication.getInstance().getString(R.string.mercari_order_failed_and_do_not_refund)
        3100, 9000, 9100, 9200 -> ValrovikApplication.getInstance().getString(R.string.mercari_order_failed_and_already_refund)
        4000 -> setStatusText(statusE)
        4100 -> ValrovikApplication.getInstance().getString(R.string.consult_fee_expired_close)
        5000 -> ValrovikApplication.getInstance().getString(R.string.already_turn_to_oversea_order)
        10000 -> ValrovikApplication.getInstance().getString(R.string.already_cancel)
        else -> ""
    }
}

fun setStatusText(oldStatus: String): SpannableStringBuilder? {
    val matcher =
            Pattern.compile(ValrovikApplication.getInstance().getString(R.string.pattern_mercari_title)).matcher(oldStatus)
    // The title pattern's groups 1 and 2 become two lines joined by a newline. The colour starts
    // after group 1, the newline and group 3, and spans group 4's length, so lengths 3, 2 and 4
    // colour indices 6 to 10.
    return if (matcher.find()) {
        val fixedStatus = matcher.group(1) + "\n" + matcher.group(2)
        setStringSpan(
                getColor(R.color._ff6868, ValrovikApplication.getInstance()),
                matcher.group(1).length + matcher.group(3).length + 1,
                matcher.group(1).length + matcher.group(3).length + 1 + matcher.group(4).length,
                fixedStatus
        )
    } else {
        // This second pattern is tried only when the title pattern finds nothing; its coloured
        // range starts at group 1's length plus 3 and runs for group 3's length.
        val timeMatcher =
                Pattern.compile(ValrovikApplication.getInstance().getString(R.string.pattern_mercari_expire_time)).matcher(oldStatus)
        return if (timeMatcher.find()) {
            val fixedStatus =
                    timeMatcher.group(1) + "\n" + timeMatcher.group(2)
            setStringSpan(
                    ContextCompat.getColor(ValrovikApplication.getInstance().applicationContext, R.color._ff6868),
                    timeMatcher.group(1).length + 3,
                    timeMatcher.group(1).length + 3 + timeMatcher.group(3).length,
                    fixedStatus
            )
        } else {
            // Text that matches neither pattern is returned as an unstyled builder rather than
            // null.
            SpannableStringBuilder(oldStatus)
        }
    }
}
