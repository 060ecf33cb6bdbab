/*
 * Guards that decide whether a payment action on a self order must be blocked. They check the
 * viewer, the order status and the time left from the waitPayEndTime extensions.
 */
package com.prirezo.ui.order

import com.prirezo.R
import com.prirezo.ui.base.BaseView
import kotlin.jvm.JvmStatic
import valrovik.com.provider.http.response.OrderListDTO
import valrovik.com.provider.http.response.SelfOrderDetail

class SelfOrderUtil {
    companion object {
        @JvmStatic
        fun forbidRequest(viewer: BaseView?, order: OrderListDTO): Boolean {
            return when {
                viewer == null -> true
                "1000" != order.orderStatus -> true
                order.waitPayEndTime() <= 0 -> {
                    viewer.showToastResId(R.string.self_order_time_out)
                    true
                }
                else -> false
            }
        }

        @JvmStatic
        fun forbidRequest(viewer: BaseView?, detail: SelfOrderDetail?): Boolean {
            return when {
                // This overload runs the same checks, and a null detail also blocks without a
                // toast.
                viewer == null || detail == null-> true
                "1000" != detail.orderStatus -> true
                detail.waitPayEndTime() <= 0 -> {
                    viewer.showToastResId(R.string.self_order_time_out)
                    true
                }
                else -> false
            }
        }
    }
}
