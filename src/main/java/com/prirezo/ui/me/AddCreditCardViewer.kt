package com.prirezo.ui.me

import com.prirezo.ui.base.BaseView

/**
 * The add-card screen as AddCreditCardPresenter answers it: the card is bound to the account.
 */
interface AddCreditCardViewer : BaseView {
    fun onBindPaymentSuccess()
}
