package com.prirezo.ui.tenso

import com.prirezo.ui.base.BaseViewer

/**
 * View side of the refund screen of an unusual package; the payment runs through RefundBalancePay.
 */
interface TensoPackageRefundViwer : BaseViewer {
    fun paySucceed()
}
