/*
 * Stateless helpers for showing saved credit cards: a display label, a limit on adding cards and a
 * brand-to-icon lookup.
 */
package com.prirezo.util

import androidx.annotation.DrawableRes
import com.prirezo.R
import valrovik.com.provider.http.response.CreditCardDTO
import java.text.MessageFormat
import kotlin.jvm.JvmStatic

class CreditCardUtil {
    companion object {
        @JvmStatic
        fun formatCreditCardContent(
                brandName: String,
                lastFour: String
        ): String {
            // Given "visa" and "1234", this yields "visa （1234）" with full-width parentheses.
            return MessageFormat.format("{0} （{1}）", brandName, lastFour)
        }

        @JvmStatic
        fun canAddCard(cards: List<CreditCardDTO>?): Boolean {
            // Null or empty lists allow adding, nine cards still allow it, and ten or more do not.
            return cards.isNullOrEmpty() || cards.size < 10
        }

        @JvmStatic
        @DrawableRes
        fun getBrandIconResByName(brandName: String): Int {
            // Matching is exact and case-sensitive, so "Visa" or any unknown brand gets the Visa
            // icon.
            return when (brandName) {
                "mastercard" -> R.drawable.icon_master_card
                "jcb" -> R.drawable.icon_jcb
                "amex" -> R.drawable.icon_amex
                "visa" -> R.drawable.icon_visa
                else -> R.drawable.icon_visa
            }
        }
    }
}
