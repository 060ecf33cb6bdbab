/*
 * Fetches the Yahoo payment query string by sending fields of payOrderParams as a map through the
 * default Retrofit API.
 */
package com.prirezo.payment.stripe

import com.prirezo.payment.PaymentOrderInfo
import valrovik.com.provider.http.RetrofitWrapper

class YahooPayOrderQuery : StripeQueryString {

    /**
     * Set this before getQueryString, because the map is built from it at call time.
     */
    var payOrderParams = PaymentOrderInfo();

    private fun generateMap() = HashMap<String, Any?>().apply {
        put("ids", payOrderParams.productTags)
        put("shipType", payOrderParams.price)
        // payType is fixed here rather than read from payOrderParams.
        put("payType", 4000)
        put("exchangeRate", payOrderParams.exchangeRate)
        put("msk", payOrderParams.msk)
        put("foreignInsuredFlag", payOrderParams.isNeedInvoice)
        put("terminalType", payOrderParams.terminalType)
        put("mergeIds", payOrderParams.orderIds)
        put("cardNo", payOrderParams.remark)
    }

    override suspend fun getQueryString(): Any {
        return RetrofitWrapper.getDefaultNewApi().getYahooPayQueryString(generateMap());
    }

}
