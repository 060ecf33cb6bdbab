package app.keys

import android.content.Context
import androidx.annotation.DrawableRes
import com.prirezo.R

/**
 * Present (gift) helpers for product and cart views; the codes are those of PresentTypeChecker.
 */
object PresentHelper {

    @JvmStatic
    fun isPresentType(presentType: String?): Boolean = PresentTypeChecker.hasPresent(presentType)

    @JvmStatic
    fun getPresentLabel(context: Context, presentType: String?): String =
        PresentTypeChecker.getPresentLabel(context, presentType)

    /**
     * The checks the product, cart and order views make on a presentType.
     */
    object PresentTypeChecker {
        @JvmStatic
        fun isPresentType(presentType: String?): Boolean = hasPresent(presentType)

        @JvmStatic
        fun isPresent(presentType: String?): Boolean = hasPresent(presentType)

        @JvmStatic
        fun hasPresent(presentType: String?): Boolean = app.keys.PresentTypeChecker.hasPresent(presentType)

        @JvmStatic
        fun isOuterPresent(presentType: String?): Boolean = app.keys.PresentTypeChecker.isOuterPresent(presentType)

        /**
         * An item with a present that still has to be settled shows its price as "from".
         */
        @JvmStatic
        fun isPendingPresent(presentType: String?): Boolean = hasPresent(presentType)

        @JvmStatic
        fun hasBonus(presentType: String?): Boolean = hasPresent(presentType)

        @JvmStatic
        fun hasPresentGift(presentType: String?): Boolean = isOuterPresent(presentType)

        @JvmStatic
        fun shouldShow(presentType: String?): Boolean = hasPresent(presentType)

        @JvmStatic
        fun hasPresentTag(presentType: String?): Boolean = hasPresent(presentType)

        @JvmStatic
        fun hasPresentTypeLabel(presentType: String?): Boolean = hasPresent(presentType)

        @JvmStatic
        fun getPresentLabel(context: Context, presentType: String?): String =
            app.keys.PresentTypeChecker.getPresentLabel(context, presentType)

        @JvmStatic
        fun getPresentTypeName(context: Context, presentType: String?): String = getPresentLabel(context, presentType)

        @JvmStatic
        fun getPresentTag(context: Context, presentType: String?): String = getPresentLabel(context, presentType)

        @JvmStatic
        fun getTypeText(context: Context, presentType: String?): String = getPresentLabel(context, presentType)

        /**
         * The short label key ("inner bonus"/"outer bonus"), or null when there is no present.
         */
        @JvmStatic
        fun getPresentTypeLabel(context: Context, presentType: String?): String? = when {
            app.keys.PresentTypeChecker.isInnerPresent(presentType) -> context.getString(R.string.label_key_inner_bonus)
            app.keys.PresentTypeChecker.isOuterPresent(presentType) -> context.getString(R.string.label_key_out_bonus)
            else -> null
        }

        @JvmStatic
        @DrawableRes
        fun getPresentIconRes(presentType: String?): Int = app.keys.PresentTypeChecker.getPresentIconRes(presentType)
    }
}
