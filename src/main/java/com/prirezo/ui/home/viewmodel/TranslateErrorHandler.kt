/*
 * Handles a failed translate request by clearing the loading flag and toasting a message derived
 * from the throwable.
 */
package com.prirezo.ui.home.viewmodel

import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.utils.MasaToastUtil

internal class TranslateErrorHandler(private val viewModel: SiteProductDetailViewModel) {
    fun handle(error: Throwable) {
        viewModel.showLoadingDialog.value = false
        MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(error))
    }
}
