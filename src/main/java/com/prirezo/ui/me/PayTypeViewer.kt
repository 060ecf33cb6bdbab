package com.prirezo.ui.me

import com.prirezo.ui.base.BaseView
import valrovik.com.provider.http.response.CreditCardDTO

/**
 * The saved-cards screen as PayTypePresenter answers it.
 */
interface PayTypeViewer : BaseView {
    fun getCreditCards(dats: List<CreditCardDTO>)

    fun moveFailed()

    fun unBindSuccess(position: Int)
}
