package com.prirezo.ui.mercari

import com.prirezo.ui.base.BaseViewer
import valrovik.com.provider.http.response.CoinPayDTO

/**
 * The flea-market order and pay page as MercariBalancePresenter's view.
 */
interface MercariBalanceViewer : BaseViewer {
    /** The yen rate could not be loaded. */
    fun getRateFailed()

    /** The yen balance of the account. */
    fun showAccountLeft(jpyBalance: String)

    /** How many coins may pay part of the order. */
    fun getCoinPaySuccess(coinPay: CoinPayDTO?)

    /** The order was made (or found) and the pay query string came back. */
    fun onCreateAndPayOrderSuccess(queryString: String)

    /** The consult text of the order was changed. */
    fun changeConsultSuccess()

    /** The Alipay promotion text, or null when there is none. */
    fun onGetAlipayEventMessage(msg: String?)

    /** The yen rate (yuan per yen). */
    fun getRateSuccess(rate: Double)
}
