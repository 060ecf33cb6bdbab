/*
 * Turns mall codes and prices into display text. Numeric status, pay, refund, sale and store codes
 * are mapped to string resources. Coupon values become styled spans, and product price views are
 * filled and shown or hidden. The refund mappers fall back to the caller's text when the code is
 * empty, not numeric or unmatched. The getSelfProductPrice overloads each unpack a product model
 * and call the raw-field version, so the price-display rules live in one method. Most prices pass
 * through ABTextUtil.formatPrice, a format resource and
 * CountryDataRepository.formatPriceUnitByUserLocale, in that order.
 */
package com.prirezo.ui.mall

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.ui.mercari.setStringSpan
import com.prirezo.util.upload.ColorResolver.colorE
import com.wangjie.androidbucket.utils.ABTextUtil
import valrovik.com.provider.constants.Constants.ProductSourceType
import valrovik.com.provider.http.response.DailyProduct
import valrovik.com.provider.http.response.ProductCouponInfo
import valrovik.com.provider.http.response.PromotionRuleType
import valrovik.com.provider.http.response.SelfFullProduct
import valrovik.com.provider.http.response.SelfProduct
import valrovik.com.provider.repository.AreaFunctions
import valrovik.com.provider.repository.CountryDataRepository

/**
 * Holds no state; every helper sits in the companion object.
 */
class MallTextUtils {
    companion object {
        /**
         * Maps a coupon-center status code to colorE text; any code not listed, such as 6000,
         * falls through to out_coupon.
         */
        @JvmStatic
        fun getCouponCenterStatusE(couponStatus: Int) = when (couponStatus) {
            1000 -> colorE(R.string.get_coupon_right_now)
            2000 -> colorE(R.string.continue_get_coupon)
            3000 -> colorE(R.string.go_use)
            4000 -> colorE(R.string.used)
            5000 -> colorE(R.string.coupon_taken_out)
            7000 -> colorE(R.string.coupon_taken_time_over)
            else -> colorE(R.string.out_coupon)
        }

        /**
         * Builds the coupon headline from couponType; the result starts as the free_shipping text
         * and is replaced only for PERCENT and PRICE.
         */
        @JvmStatic
        fun getCouponTitle(data: ProductCouponInfo): SpannableStringBuilder {
            var content = ValrovikApplication.getInstance().getString(R.string.free_shipping)
            var spannable = SpannableStringBuilder(content)
            when (data.couponType) {
                PromotionRuleType.PERCENT -> {
                    content = ValrovikApplication.getInstance().getString(R.string.coupon_save_percent)
                    // data.value fills the placeholder of the coupon_save_percent resource.
                    content = String.format(content, data.value)
                    spannable = SpannableStringBuilder(content)
                }
                PromotionRuleType.PRICE -> {
                    var priceContent = ""
                    // Both lambdas write priceContent before it is wrapped below; they differ only
                    // in how value becomes text: formatPrice in one, value.toInt() in the other.
                    AreaFunctions
                            .Builder()
                            .setChina {
                                priceContent = String.format(ValrovikApplication.getInstance().getString(R.string.content_rmb_unit), ABTextUtil.formatPrice(data.value.toString()))
                                priceContent = CountryDataRepository.formatPriceUnitByUserLocale(priceContent)
                            }
                            .setElse {
                                priceContent = String.format(ValrovikApplication.getInstance().getString(R.string.content_rmb_unit), data.value.toInt().toString())
                                priceContent = CountryDataRepository.formatPriceUnitByUserLocale(priceContent)
                            }
                            .build().`invoke`()
                    spannable = SpannableStringBuilder(priceContent)
                    // For a 5-character price, indices 0 to 3 get 26, index 4 gets 14 and all five
                    // are bold; the true flag makes the sizes dip units.
                    spannable.setSpan(AbsoluteSizeSpan(26, true), 0, spannable.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(AbsoluteSizeSpan(14, true), spannable.length - 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                else -> {}
            }
            return spannable
        }

        /**
         * Returns ("2002", true) when isALlDisplayed is true and (null, null) otherwise, so
         * callers receive both values or neither.
         */
        @JvmStatic
        fun getDisplayedAllParams(isALlDisplayed: Boolean) : Pair<String?, Boolean?> {
            var order: String? = null
            var orderDirection: Boolean? = null
            if (isALlDisplayed) {
                order = "2002"
                orderDirection = true
            }
            return Pair(order, orderDirection)
        }

        /**
         * Maps a pay-type code to a payment-method name; null, empty, non-numeric and unlisted
         * codes all yield "".
         */
        @JvmStatic
        fun getOrderPayTypeE(payType: String?): String {
            if (payType.isNullOrEmpty()) {
                return ""
            }
            return try {
                var content = ""
                // toInt throws NumberFormatException on non-numeric text; the catch turns that
                // into "".
                when (payType.toInt()) {
                    1000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.alipay)
                    }
                    2000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.cash_pay)
                    }
                    3000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.credit_card)
                    }
                }
                content
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Maps a refund-reason code to text. Null, empty, non-numeric or unlisted codes return
         * refundReasonTypeE unchanged, which may itself be null.
         */
        @JvmStatic
        fun getRefundReasonTypeE(refundReasonType : String?, refundReasonTypeE: String?) : String? {
            if (refundReasonType.isNullOrEmpty()) {
                return refundReasonTypeE
            }
            return try {
                // The fallback is preset so a code that matches no branch, like 6000, still
                // returns refundReasonTypeE.
                var content = refundReasonTypeE
                when (refundReasonType.toInt()) {
                    1000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.mall_refund_points)
                    }
                    2000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.mall_refund_rmg)
                    }
                    3000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.mall_refund_order)
                    }
                    4000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.mall_refund_hack)
                    }
                    5000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.mall_refund_difference)
                    }
                }
                content
            } catch (e: Exception) {
                refundReasonTypeE
            }
        }

        /**
         * Maps a refund-type code to text using the same fallback rule as getRefundReasonTypeE;
         * codes 1000, 3000 and 4000 all map to the alipay string.
         */
        @JvmStatic
        fun getRefundTypeE(refundType : String?, refundTypeE: String?) : String? {
            if (refundType.isNullOrEmpty()) {
                return refundTypeE
            }
            return try {
                var content = refundTypeE
                when (refundType.toInt()) {
                    1000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.alipay)
                    }
                    5000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.credit_card)
                    }
                    3000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.alipay)
                    }
                    4000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.alipay)
                    }
                    2000 -> {
                        content = ValrovikApplication.getInstance().getString(R.string.mall_refund_type_rmb_balance)
                    }
                }
                content
            } catch (e: Exception) {
                refundTypeE
            }
        }

        /**
         * Returns saleTypeE, or "" if that is null, only when saleType is null or empty; otherwise
         * the code alone picks the text.
         */
        @JvmStatic
        fun getSaleTypeE(context: Context, saleType: String?, saleTypeE: String?) : String {
            if(saleType.isNullOrEmpty()){
                return saleTypeE ?: ""
            }
            // This toInt is not wrapped in try, so a non-numeric saleType sends
            // NumberFormatException to the caller; every number except 2000 gives now_product.
            return if (saleType.toInt() == 2000) {
                context.getString(R.string.pre_sale)
            } else {
                context.getString(R.string.now_product)
            }
        }

        /**
         * Fills the price views from raw fields. A null in any of the four views leaves every view
         * untouched.
         */
        @JvmStatic
        fun getSelfProductPrice(preSaleLayout : LinearLayout?, preSaleSignView: TextView?, preSalePriceView: TextView?
                          , priceTextView : TextView?, saleType : String?, saleTypeE : String?, price : String?
                          , priceFirstPhase : String?, priceSecondPhase : String?, isSecondPriceHasNotConfrim : Boolean) {
            if (preSaleLayout == null ||
                preSaleSignView == null ||
                preSalePriceView == null ||
                priceTextView == null) {
                return
            }
            val content = colorE(R.string.price_unit)
            // TextUtils.equals accepts a null saleType; only "1000" takes the ordinary-price path
            // with the pre-sale row hidden.
            if (TextUtils.equals("1000", saleType)) {
                preSaleLayout.visibility = View.GONE
                preSaleSignView.text = ""
                priceTextView.text = CountryDataRepository.formatPriceUnitByUserLocale(String.format(content, ABTextUtil.formatPrice(price)))
            } else {
                preSaleLayout.visibility = View.VISIBLE
                // The sign text is set before the checks below, which may still hide the whole
                // row.
                preSaleSignView.text = getSaleTypeE(ValrovikApplication.getInstance(), saleType, saleTypeE)
                // Example: priceSecondPhase "0" and price "99" give formatPrice results "0" and
                // "99", so the row is hidden and 99 shows as a normal price.
                if ("0" == ABTextUtil.formatPrice(priceSecondPhase) && "0" != ABTextUtil.formatPrice(price)) {
                    preSaleLayout.visibility = View.GONE
                    priceTextView.text = CountryDataRepository.formatPriceUnitByUserLocale(String.format(content, ABTextUtil.formatPrice(price)))
                } else {
                    // Without a first-phase price the row is hidden, but the main price view is
                    // still filled below.
                    if (priceFirstPhase != null) {
                        preSalePriceView.text = CountryDataRepository.formatPriceUnitByUserLocale(String.format(content, ABTextUtil.formatPrice(priceFirstPhase)))
                    } else {
                        preSaleLayout.visibility = View.GONE
                    }
                    // When the second price is unconfirmed, the price_has_not_confrim text
                    // replaces the numeric price.
                    if (isSecondPriceHasNotConfrim) {
                        priceTextView.text = colorE(R.string.price_has_not_confrim)
                    } else {
                        priceTextView.text = CountryDataRepository.formatPriceUnitByUserLocale(String.format(content, ABTextUtil.formatPrice(price)))
                    }
                }
            }
        }

        /**
         * Passes the DailyProduct's sale and price fields to the raw-field overload.
         */
        @JvmStatic
        fun getSelfProductPrice(preSaleLayout : LinearLayout?, preSaleSignView: TextView?
                                 , preSalePriceView: TextView?, priceTextView : TextView?, data: DailyProduct) {
            getSelfProductPrice(preSaleLayout, preSaleSignView, preSalePriceView, priceTextView
                    , data.saleType, data.saleTypeE, data.price, data.priceFirstPhase
                    , data.priceSecondPhase, data.isSecondPriceHasNotConfrim)
        }

        /**
         * Same delegation for a SelfFullProduct.
         */
        @JvmStatic
        fun getSelfProductPrice(preSaleLayout: LinearLayout?, preSaleSignView: TextView?, preSalePriceView: TextView?
                                    , priceTextView: TextView?, data: SelfFullProduct) {
            getSelfProductPrice(preSaleLayout, preSaleSignView, preSalePriceView, priceTextView
                    , data.saleType, data.saleTypeE, data.price, data.priceFirstPhase
                    , data.priceSecondPhase, data.isSecondPriceHasNotConfrim)
        }

        /**
         * Same delegation for a SelfProduct.
         */
        @JvmStatic
        fun getSelfProductPrice(preSaleLayout: LinearLayout?, preSaleSignView: TextView?, preSalePriceView: TextView?
                                , priceTextView: TextView?, data: SelfProduct) {
            getSelfProductPrice(preSaleLayout, preSaleSignView, preSalePriceView, priceTextView
                    , data.saleType, data.saleTypeE, data.price, data.priceFirstPhase
                    , data.priceSecondPhase, data.isSecondPriceHasNotConfrim)
        }

        /**
         * Store 1000 yields an overseas label, chosen by whether sourceType equals SELF_MALL; any
         * other number yields domestic_buy. A non-numeric storeId throws from toInt.
         */
        @JvmStatic
        fun getStoreE(context: Context, storeId: String, sourceType: String) : String {
            if (storeId.toInt() == 1000) {
                return if (sourceType == ProductSourceType.SELF_MALL) {
                    context.getString(R.string.oversea_buy)
                } else {
                    context.getString(R.string.tp_oversea_buy)
                }
            }
            return context.getString(R.string.domestic_buy)
        }

        /**
         * Formats the price with the currency resource and locale unit, then passes 14 and the
         * range (length - 1, length), which covers the final character, to setStringSpan.
         */
        @JvmStatic
        fun setCouponPrice(context: Context, price: String): SpannableStringBuilder?{
            var content = String.format(context.getString(R.string.content_rmb_unit), ABTextUtil.formatPrice(price))
            content = CountryDataRepository.formatPriceUnitByUserLocale(content)
            return setStringSpan(SpannedString(content), 14, content.length - 1, content.length)
        }
    }
}
