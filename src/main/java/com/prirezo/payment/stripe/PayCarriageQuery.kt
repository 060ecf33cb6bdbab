package com.prirezo.payment.stripe

import com.prirezo.payment.PaymentOrderInfo
import valrovik.com.provider.http.RetrofitWrapper

/**
 * Asks for the card payment string of a shipment (PayCarriageActivity): the fields that the
 * Alipay payment of a shipment sends, with the chosen card.
 */
class PayCarriageQuery : StripeQueryString {

    var payOrderInfo: PaymentOrderInfo? = null

    private fun generateMap() = HashMap<String, Any?>().apply {
        val detail = payOrderInfo?.orderDetail ?: return@apply
        put("cardNo", payOrderInfo?.msk)
        put("ids", detail.itemIds)
        put("payType", detail.count)
        put("exchangeRate", detail.totalPrice)
        put("msk", detail.address)
        if (!detail.remark.isNullOrEmpty()) put("gdInfoId", detail.remark)
        if (!detail.tip.isNullOrEmpty()) put("userCertId", detail.tip)
        put("terminalType", detail.orderNo)
        put("contentRelatedVOS", detail.relatedContents)
        put("userAddressId", detail.orderTime)
        put("logisticsTypeId", detail.status)
        put("confirmFlag", detail.isCancelable)
        detail.couponId?.takeIf { it > 0 }?.let { put("useCoin", it) }
    }

    override suspend fun getQueryString(): Any {
        return RetrofitWrapper.getDefaultNewApi().getShipmentPayQueryString(generateMap())
    }
}
