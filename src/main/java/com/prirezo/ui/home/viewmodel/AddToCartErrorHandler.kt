/*
 * Handles a failed add-to-cart flow by hiding the view model's loading dialog and toasting a
 * network error message built from the throwable.
 */
package com.prirezo.ui.home.viewmodel

import com.wangjie.androidbucket.utils.MasaToastUtil

import kotlinx.coroutines.flow.FlowCollector

import valrovik.com.provider.http.response.ProductAddCartResponse
import valrovik.com.provider.http.response.RestfulResponse

import com.prirezo.util.httperror.ResponseHandlers

/**
 * 加入购物车失败
 */
internal class AddToCartErrorHandler(private val mViewModel: SiteProductDetailViewModel): suspend FlowCollector<RestfulResponse<ProductAddCartResponse?>?>.(Throwable) -> Unit {
    /**
     * Nothing is emitted to the collector, so downstream collectors get no response after the
     * failure.
     */
    override suspend fun invoke(collector: FlowCollector<RestfulResponse<ProductAddCartResponse?>?>, throwable: Throwable) {
        mViewModel.showLoadingDialog.value = false
        MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(throwable))
    }

}
