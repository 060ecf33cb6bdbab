/*
 * Renders a price into a TextView as colored HTML, with two formatting rules built into an
 * AreaFunctions builder and then invoked. The setChina block shows price or, failing that,
 * rmbPrice, and adds a currency suffix and an optional converted amount. The setElse block needs
 * price alone. In both blocks a set isSecondPriceHasNotConfrim flag replaces the amount with a
 * fixed not-confirmed label, and missing prices leave the view empty.
 */
package com.prirezo.ui.community

import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import com.prirezo.R
import com.prirezo.util.fromHtml
import com.prirezo.util.upload.ColorResolver
import kotlin.jvm.JvmStatic
import valrovik.com.provider.model.CurrencyType
import valrovik.com.provider.repository.AreaFunctions

class CommunityTextUtil {
    companion object {
        @JvmStatic
        fun formatCommunityPriceText(priceTv: TextView, price: String?, rmbPrice: String?, currencyType: String?, isSecondPriceHasNotConfrim: Boolean = false) {
            AreaFunctions
                    .Builder()
                    .setChina {
                        // Starts as empty HTML, so the view is cleared rather than left with stale
                        // text when both prices are empty.
                        var html: Spanned? = "".fromHtml()
                        if (!TextUtils.isEmpty(price) || !TextUtils.isEmpty(rmbPrice)) {
                            if (isSecondPriceHasNotConfrim){
                                html = (String.format(ColorResolver.getString(R.string.color_different_str),"#FF6868",ColorResolver.getString(R.string.price_has_not_confrim))).fromHtml()
                            } else {
                                // The currency suffix is appended to the template before
                                // formatting, so the color and amount are filled in only once the
                                // whole string is built.
                                val text = StringBuffer(ColorResolver.getString(R.string.color_different_str))
                                // A null or unmatched currencyType falls to the else branch.
                                if (TextUtils.equals(CurrencyType.人民币.value, currencyType)) {
                                    text.append(ColorResolver.getString(R.string.rmb))
                                } else {
                                    text.append(ColorResolver.getString(R.string.jp_m))
                                    // The converted amount is added only when rmbPrice is
                                    // non-empty. For example, price "100" with an empty rmbPrice
                                    // shows 100 with just the jp_m suffix.
                                    text.append(
                                            if (TextUtils.isEmpty(rmbPrice)) ""
                                            else String.format(
                                                    ColorResolver.getString(R.string.transfer_rmb),
                                                    rmbPrice.toString()
                                            )
                                    )
                                }
                                // When price is null or empty, rmbPrice is shown instead.
                                html = (String.format(text.toString(), "#FF6868", if (TextUtils.isEmpty(price)) rmbPrice.toString() else price)).fromHtml()
                            }
                        }
                        priceTv.text = html
                    }
                    .setElse {
                        var html: Spanned? = "".fromHtml()
                        // Unlike the setChina block, this block ignores rmbPrice, so an empty
                        // price leaves the view blank even when rmbPrice is set.
                        if (!price.isNullOrEmpty()) {
                            if (isSecondPriceHasNotConfrim){
                                html = (String.format(ColorResolver.getString(R.string.color_different_str),"#FF6868",ColorResolver.getString(R.string.price_has_not_confrim))).fromHtml()
                            } else {
                                html = (String.format(ColorResolver.getString(R.string.color_different_str) + ColorResolver.getString(R.string.jp_m), "#FF6868", price)).fromHtml()
                            }
                        }
                        priceTv.text = html
                    }
                    .build()
                    .invoke()
        }
    }
}
