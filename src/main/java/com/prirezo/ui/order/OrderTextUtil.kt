/*
 * Static helpers that turn order codes into localized display text and test order error messages
 * against localized patterns. Every function reads strings through ColorResolver or the
 * application instance, so the application must be set up before any of them is called. The
 * tracking labels depend on region through AreaFunctions.Builder, whose built function is called
 * at once and writes into a local variable. The other mappers are plain when tables with a
 * fallback value.
 */
package com.prirezo.ui.order

import android.text.TextUtils
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.util.upload.ColorResolver
import com.wangjie.androidbucket.language.LanguageUtils
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import valrovik.com.provider.constants.Constants.ProductSourceType
import valrovik.com.provider.repository.AreaFunctions

class OrderTextUtil {
    companion object {
        @JvmStatic
        fun getDomesticTrackText(logisticTypeId: Long?): String {
            // Starts with the generic trace label, which is returned unchanged when logisticTypeId
            // is in the list below.
            var text = ColorResolver.getString(R.string.express_trace)
            // A null id is never in the list, so null takes the region branch; for example, 4100
            // returns express_trace as is.
            if (!arrayOf(4000L, 4100L, 4200L, 11000L, 10000L).contains(logisticTypeId)) {
                // build() yields a function that is invoked immediately; the branch for the
                // current region overwrites text, and China gets the express variant.
                AreaFunctions.Builder()
                    .setChina { text = ColorResolver.getString(R.string.domestic_tracking_express) }
                    .setElse { text = ColorResolver.getString(R.string.domestic_tracking) }
                    .build()()
            }
            return text
        }

        @JvmStatic
        fun getOrderPayTypeE(payType: Int?): String {
            // Null gives an empty string, but an unknown non-null code such as 9999 gives the
            // none_yet text.
            if (payType == null) return ""
            return when (payType) {
                500 -> ValrovikApplication.getInstance().getString(R.string.cash_pay)
                //1000支付宝
                1000 -> ValrovikApplication.getInstance().getString(R.string.alipay)
                //1100花呗分期:
                1100 -> ColorResolver.getString(R.string.hb_fq)
                2000 -> ValrovikApplication.getInstance().getString(R.string.cash_pay)
                //3000信用卡
                3000 -> ValrovikApplication.getInstance().getString(R.string.credit_card)
                //4000信用卡
                4000 -> ValrovikApplication.getInstance().getString(R.string.credit_card)
                //5000支付宝后付
                5000 -> ColorResolver.getString(R.string.pre_alipay)
                else -> ColorResolver.getString(R.string.none_yet)
            }
        }

        @JvmStatic
        fun getOrderRefundTypeE(refundType: Int?): String {
            // Here both null and unknown codes give an empty string.
            if (refundType == null) return ""
            return when (refundType) {
                //1000余额
                1000 -> ValrovikApplication.getInstance().getString(R.string.account_balance)
                //2000支付宝
                2000 -> ValrovikApplication.getInstance().getString(R.string.alipay)
                //3000信用卡
                3000 -> ValrovikApplication.getInstance().getString(R.string.credit_card)
                //4000后付款的
                4000 -> ValrovikApplication.getInstance().getString(R.string.pre_alipay)
                else -> ""
            }

        }

        @JvmStatic
        fun getOrderType(type: Int): Int {
            // Only two codes are mapped: 4696 gives 1 and 4000 gives 2, and any other value, such
            // as 0, gives 0.
            return when (type) {
                4696 -> 1
                4000 -> 2
                else -> 0
            }
        }

        @JvmStatic
        fun getOrderType(sourceType: String): Int {
            // Returns the same 0, 1 and 2 values as the Int overload: a lottery source gives 2, a
            // TP mall source gives 1, and anything else gives 0.
            return if (sourceType == ProductSourceType.LOTTERY) 2 else if (sourceType == ProductSourceType.TP_MALL) 1 else 0
        }

        @JvmStatic
        fun getOverseaTrackText(): String {
            // The starting value equals the else branch, so it matters only if neither region
            // branch runs.
            var text = ColorResolver.getString(R.string.oversea_tracking)
            AreaFunctions.Builder()
                .setChina { text = ColorResolver.getString(R.string.oversea_tracking_express) }
                .setElse { text = ColorResolver.getString(R.string.oversea_tracking) }
                .build()()
            return text
        }

        @JvmStatic
        fun isNotEmptyAndSpecificContent(content: String?, vararg args: CharSequence): Boolean {
            // Null or empty content fails. Otherwise content passes only if it equals none of
            // args: ("a", "a", "b") is false, and ("c", "a", "b") is true.
            if (content.isNullOrEmpty()) return false
            // The check uses String.equals, so a CharSequence that is not a String never matches
            // and never rejects.
            args.forEach { if (content == it) return false }
            return true
        }

        @JvmStatic
        fun isNotWaitPay(error: String): Boolean {
            // The pattern comes from a localized resource and is compiled on each call. find()
            // succeeds if any part of error matches, not only the whole text.
            return Pattern.compile(ValrovikApplication.getInstance().getString(R.string.pattern_not_pay_status))
                .matcher(error).find()
        }

        @JvmStatic
        fun isOrderInGroupDelivery(error: String?): Boolean {
            // A null or empty error is false. Otherwise the message is searched for the resource
            // text from both LanguageUtils.getCNString and getTWString, and a match with either
            // one counts.
            if (error.isNullOrEmpty()) return false
            return error.contains(LanguageUtils.getCNString(ValrovikApplication.getInstance(), R.string.error_about_owner_group_delivery)) || error.contains(
                LanguageUtils.getTWString(ValrovikApplication.getInstance(), R.string.error_about_owner_group_delivery)
            )
        }

        @JvmStatic
        fun updateOrderPayTypeName(payTypeName: String?): String {
            // Only the exact STRIPE_CARD code becomes the credit card label; other names pass
            // through unchanged, and null becomes an empty string.
            if (TextUtils.equals("STRIPE_CARD", payTypeName)) return ColorResolver.getString(R.string.credit_card)
            return payTypeName ?: ""
        }
    }
}
