package com.prirezo.payment.stripe

import com.prirezo.payment.PaymentOrderInfo
import valrovik.com.provider.http.RetrofitWrapper

/**
 * Asks for the card payment string of overseas orders (PayOrderActivity), the same fields that
 * the Alipay payment of those orders sends, with the chosen card.
 */
class PayOrderQuery : StripeQueryString {

    var payOrderParams: PaymentOrderInfo? = null

    private fun generateMap() = HashMap<String, Any?>().apply {
        val params = payOrderParams ?: PaymentOrderInfo()
        put("ids", params.productTags)
        put("shipType", params.price)
        put("payType", params.payTypeVal)
        put("exchangeRate", params.exchangeRate)
        put("msk", params.msk)
        put("foreignInsuredFlag", params.isNeedInvoice)
        put("terminalType", params.terminalType)
        put("mergeIds", params.orderIds)
        put("cardNo", params.remark)
        // Coins are sent only when some are used.
        params.serviceFee?.takeIf { it > 0 }?.let { put("useCoin", it) }
    }

    override suspend fun getQueryString(): Any {
        return RetrofitWrapper.getDefaultNewApi().getPayQueryString(generateMap())
    }
}
