/*
 * Handles a failed request by clearing the loading flag and toasting the message ResponseHandlers
 * builds from the throwable.
 */
package com.prirezo.ui.home.viewmodel

import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.utils.MasaToastUtil

class UnFavoriteTransform(private val viewModel: SiteProductDetailViewModel) {
    fun handle(error: Throwable) {
        viewModel.showLoadingDialog.value = false
        MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(error))
    }
}
