/*
 * Turns one translate response into view-model state: clears the loading flag, then either
 * publishes the product detail or toasts the server message.
 */
package com.prirezo.ui.home.viewmodel

import com.wangjie.androidbucket.utils.MasaToastUtil
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.http.response.SiteProductDetailResponse

internal class TranslateCollector(private val viewModel: SiteProductDetailViewModel) {
    fun handleResponse(response: RestfulResponse<SiteProductDetailResponse?>?) {
        viewModel.showLoadingDialog.value = false
        // A null response falls to the toast branch with a null message.
        if (response != null && response.isSuccess) {
            viewModel.translateDetailLiveData.postValue(response.data)
        } else {
            MasaToastUtil.showToast(response?.message)
        }
    }
}
