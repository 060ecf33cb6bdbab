/*
 * Reports any failure to the view model as a network error state carrying the throwable's message.
 */
package com.prirezo.ui.home.viewmodel

import app.cart.ErrorState

class SiteListErrorHandler(private val model: SiteProductListViewModel) {
    fun handle(it: Throwable) {
        model.errorLiveData.value =
            ErrorState(ErrorType.NETWORK_ERROR, it.message)
    }
}
