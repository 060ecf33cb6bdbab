/*
 * Carries a payment type and trade number, with an optional password, card number and installment
 * count.
 */
package com.prirezo.ui.mall

class CashierToPayRequestParams @JvmOverloads constructor(
    val payType: Int,
    val outTradeNo: String,
    val pass: String? = null,
    val cardNo: String? = null,
    val installmentNum: Int? = null
)
