/*
 * Handles an unfavorite response: clears the loading flag, then signals success with true or
 * toasts the server message.
 */
package com.prirezo.ui.home.viewmodel

import com.wangjie.androidbucket.utils.MasaToastUtil
import valrovik.com.provider.http.response.RestfulResponse

internal class UnFavoriteFlowCollector(private val viewModel: SiteProductDetailViewModel) {
    fun handleResponse(response: RestfulResponse<Any?>?) {
        viewModel.showLoadingDialog.value = false
        // Response data is ignored; only isSuccess decides.
        if (response != null && response.isSuccess) {
            viewModel.unFavoriteLiveData.postValue(true)
        } else {
            MasaToastUtil.showToast(response?.message)
        }
    }
}
