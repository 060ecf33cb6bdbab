package app.keys

import android.content.Context
import androidx.annotation.DrawableRes
import com.prirezo.R

/**
 * What a product's presentType code means: "1000" an inner present (packed with the product),
 * "2000" an outer present (sent beside it); anything else, or none, means no present.
 */
class PresentTypeChecker {
    companion object {
        const val INNER_PRESENT = "1000"
        const val OUTER_PRESENT = "2000"

        @JvmStatic
        fun isInnerPresent(presentType: String?): Boolean = INNER_PRESENT == presentType

        @JvmStatic
        fun isOuterPresent(presentType: String?): Boolean = OUTER_PRESENT == presentType

        @JvmStatic
        fun hasPresent(presentType: String?): Boolean = isInnerPresent(presentType) || isOuterPresent(presentType)

        /**
         * A product with a present shows its price as a starting price.
         */
        @JvmStatic
        fun hasPresentPrice(presentType: String?): Boolean = hasPresent(presentType)

        @JvmStatic
        fun hasPresentLabel(presentType: String?): Boolean = hasPresent(presentType)

        /**
         * "Inner present" or "outer present", or an empty text when there is no present.
         */
        @JvmStatic
        fun getPresentLabel(context: Context, presentType: String?): String = when {
            isInnerPresent(presentType) -> context.getString(R.string.inner_present)
            isOuterPresent(presentType) -> context.getString(R.string.outer_present)
            else -> ""
        }

        /**
         * The present icon, or 0 when there is no present.
         */
        @JvmStatic
        @DrawableRes
        fun getPresentIconRes(presentType: String?): Int = when {
            isInnerPresent(presentType) -> R.drawable.ic_attch_bonus
            isOuterPresent(presentType) -> R.drawable.ic_extra_bonus
            else -> 0
        }
    }
}
