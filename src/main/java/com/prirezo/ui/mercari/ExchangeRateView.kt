/*
 * Declares the callbacks an exchange-rate screen provides: showing a balance and rate, searching,
 * and toggling loading.
 */
package com.prirezo.ui.mercari

import com.prirezo.ui.base.BaseView

interface ExchangeRateView : BaseView {
    fun showJpyBalance(jpyBalance: String)
    fun showRate(rate: Double)
    fun showLoading()
    fun searchProducts(queryString: String)
    fun hideLoading()
}
