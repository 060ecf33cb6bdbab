/*
 * Shows a network failure as a dialog pairing the derived message with true.
 */
package com.prirezo.ui.home.viewmodel

import com.prirezo.util.httperror.ResponseHandlers

class ValidateUrlErrorHandler(private val viewModel: SiteProductDetailViewModel) {
    fun handle(error: Throwable) {
        viewModel.showDialog.setValue(ResponseHandlers.getNetworkErrorMessage(error) to true)
    }
}
