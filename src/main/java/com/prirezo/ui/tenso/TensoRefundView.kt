/*
 * Callback the refund presenter uses once the refund payment succeeds.
 */
package com.prirezo.ui.tenso

import com.prirezo.ui.base.BaseView

interface TensoRefundView : BaseView {
    fun onPaySucceed()
}
