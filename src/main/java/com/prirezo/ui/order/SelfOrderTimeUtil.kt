/*
 * Gives the milliseconds left in a self order's payment window, counted from its createTime in
 * epoch milliseconds.
 */
package com.prirezo.ui.order

import valrovik.com.provider.http.response.OrderListDTO
import valrovik.com.provider.http.response.SelfOrderDetail

/**
 * Three hours: 1000 * 60 * 180 = 10,800,000 ms.
 */
const val WAIT_PAY_DURING = 1000 * 60 * 180

fun OrderListDTO.waitPayEndTime(): Long {
    // An expired window returns -1, while exactly zero remaining stays 0.
    return (createTime + WAIT_PAY_DURING - System.currentTimeMillis()).takeIf { it >= 0 } ?: -1
}

fun SelfOrderDetail.waitPayEndTime(): Long {
    return (createTime + WAIT_PAY_DURING - System.currentTimeMillis()).takeIf { it >= 0 } ?: -1
}
