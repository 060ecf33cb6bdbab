/*
 * Turns server account change text, which arrives in simplified Chinese, into strings for display.
 * getChangeMessage splits a multi-line message into lines. getTitleByAccountChangeText maps an
 * exact change type to a localized resource. replaceMessage uses normalReplaceFunc to swap known
 * simplified Chinese phrases inside a message for their localized text. Simplified and traditional
 * Chinese forms are looked up through LanguageUtils with the application instance, while display
 * text comes from ColorResolver.
 */
package com.prirezo.util

import androidx.annotation.StringRes
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.util.upload.ColorResolver
import com.wangjie.androidbucket.language.LanguageUtils

class SettingTextUtil {
    companion object {
        @JvmStatic
        fun getChangeMessage(changeMessage: String): Array<String>? {
            // Without a <br/> separator the message is kept whole as a single line, with no colon
            // or comma changes.
            return if (!changeMessage.contains("<br/>")) {
                arrayOf(changeMessage)
            } else {
                // Colons become full-width and commas are dropped. A <br/> followed by the ship
                // label in either Chinese script is removed before splitting, so the text after
                // that label joins the previous line. For example, with ship label S,
                // "a:1<br/>b,2<br/>Sx" gives ["a：1", "b2x"].
                val enFormat = changeMessage.replace(Regex(":"), "：")
                    .replace(Regex(","), "")
                    .replace(
                        "<br/>${LanguageUtils.getCNString(ValrovikApplication.getInstance(), R.string.ship)}", ""
                    )
                    .replace(
                        "<br/>${LanguageUtils.getTWString(ValrovikApplication.getInstance(), R.string.ship)}", ""
                    )
                enFormat.split("<br/>").toTypedArray()
            }
        }

        // Maps the server's Chinese account change type to a localized title
        @JvmStatic
        fun getTitleByAccountChangeText(serverText: String?): String? {
            // Null and empty input come back as they are. Any type that does not match a case
            // exactly, such as one with extra spaces, is also passed through unchanged.
            return if (serverText.isNullOrEmpty()) serverText else when(serverText) {
                "入账" -> ColorResolver.getString(R.string.account_change_input_balance)
                "支付订单" -> ColorResolver.getString(R.string.account_change_pay_order)
                "退货费用" -> ColorResolver.getString(R.string.account_change_refund_fee)
                "运费退款" -> ColorResolver.getString(R.string.account_change_refund_carriage)
                "充值" -> ColorResolver.getString(R.string.recharge)
                "硬币兑换" -> ColorResolver.getString(R.string.account_change_coins_change)
                "硬币返点" -> ColorResolver.getString(R.string.account_change_coins_gift)
                "货币转换" -> ColorResolver.getString(R.string.account_change_currency_conversion)
                "分享奖励" -> ColorResolver.getString(R.string.account_change_share_reward)
                "兑换码兑换" -> ColorResolver.getString(R.string.account_change_code_exchange)
                "雅虎日拍退款" -> ColorResolver.getString(R.string.account_change_yahoo_refund)
                "支付运费" -> ColorResolver.getString(R.string.pay_carriage)
                "转运服务费" -> ColorResolver.getString(R.string.account_change_tenso_serve_fee)
                "点赞抽奖" -> ColorResolver.getString(R.string.praise_lottery)
                "煤炉支付" -> ColorResolver.getString(R.string.account_change_mercari_pay)
                "煤炉退款" -> ColorResolver.getString(R.string.account_change_mercari_refund)
                "积分返点" -> ColorResolver.getString(R.string.account_change_points_gift)
                "拼单收货奖励" -> ColorResolver.getString(R.string.account_change_gd_gift)
                "拼单评价奖励" -> ColorResolver.getString(R.string.account_change_gd_judge_gift)
                "拍照费用" -> ColorResolver.getString(R.string.account_change_inspection_price)
                "拍照退款" -> ColorResolver.getString(R.string.account_change_inspection_refund)
                "拆箱费用" -> ColorResolver.getString(R.string.tenso_unbox_fee)
                "拆箱退款" -> ColorResolver.getString(R.string.account_change_unbox_refund)
                "信用付支付" -> ColorResolver.getString(R.string.account_change_credit_pay)
                "附加支付" -> ColorResolver.getString(R.string.exra_pay)
                "商品费用退款" -> ColorResolver.getString(R.string.account_change_product_refund)
                "雅虎日拍" -> ColorResolver.getString(R.string.yahoo_buyee)
                "其他" -> ColorResolver.getString(R.string.something_else)
                else -> serverText
            }
        }

        @JvmStatic
        fun replaceMessage(message: String?) : String? {
            // Null and empty messages are returned without any lookup.
            return if (message.isNullOrEmpty()) message else {
                var newMessage: String = message
                // Replacements run in list order on the running result, so each later phrase is
                // searched for in text already changed by earlier ones. A phrase missing from the
                // message leaves the message as it is.
                listOf(
                    R.string.change_message_1,
                    R.string.change_message_2,
                    R.string.change_message_3,
                    R.string.change_message_4,
                    R.string.change_message_5,
                    R.string.change_message_6,
                    R.string.change_message_7,
                    R.string.change_message_8,
                    R.string.coin_change_message_1,
                    R.string.coin_change_message_2,
                    R.string.coin_change_message_3,
                    R.string.coin_change_message_4,
                    R.string.coin_change_message_5,
                    R.string.coin_change_message_6,
                    R.string.coin_change_message_7
                ).forEach {
                    it.run {
                        newMessage = normalReplaceFunc(newMessage, this)
                    }
                }
                newMessage
            }
        }

        // Replaces the simplified Chinese text of the resource with its localized text
        private fun normalReplaceFunc(message: String, @StringRes resId: Int): String {
            // The simplified Chinese text is looked up and every occurrence is replaced with the
            // resource text from ColorResolver. If the message does not contain it, the original
            // string is returned.
            return if(message.contains(LanguageUtils.getCNString(ValrovikApplication.getInstance(), resId)))
                message.replace(LanguageUtils.getCNString(ValrovikApplication.getInstance(), resId), ColorResolver.getString(resId)) else message
        }
    }
}
