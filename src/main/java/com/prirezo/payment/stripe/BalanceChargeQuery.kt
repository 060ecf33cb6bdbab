package com.prirezo.payment.stripe

import com.prirezo.payment.PaymentOrderInfo
import valrovik.com.provider.http.RetrofitWrapper

/**
 * Asks for the card payment string of a balance top-up (BalanceChargeActivity): the amount, the
 * pay type, the exchange rate, the terminal and the chosen card.
 */
class BalanceChargeQuery : StripeQueryString {

    var payOrderParams: PaymentOrderInfo? = null

    private fun generateMap() = HashMap<String, Any?>().apply {
        val params = payOrderParams ?: PaymentOrderInfo()
        put("chargeAccount", params.sourceType)
        put("exchangeRate", params.exchangeRate)
        put("payType", params.point)
        put("terminalType", params.terminalType)
        put("cardNo", params.remark)
    }

    override suspend fun getQueryString(): Any {
        return RetrofitWrapper.getDefaultNewApi().getBalanceChargeParam(generateMap())
    }
}
