package com.prirezo.ui.tenso

import com.prirezo.ui.base.BasePresenter

/**
 * Binds the refund screen to BasePresenter; the refund payment itself is made by RefundBalancePay.
 */
class TensoPackageRefundPresenter : BasePresenter<TensoPackageRefundViwer>()
