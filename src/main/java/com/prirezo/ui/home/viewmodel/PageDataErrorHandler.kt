/*
 * Acts as the catch block for the product-list flow, mirroring PageDataCollector's failure paths.
 * A refresh gets null on refreshChannel, while a load-more sets a NETWORK_ERROR state carrying the
 * exception message.
 */
package com.prirezo.ui.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.http.response.SiteProductListResponse
import app.cart.ErrorState

/**
 * 页面数据请求失败
 * @param refresh 是否刷新
 */
class PageDataErrorHandler(private val refresh: Boolean, private val viewModel: SiteProductListViewModel) : suspend FlowCollector<RestfulResponse<SiteProductListResponse?>?>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<RestfulResponse<SiteProductListResponse?>?>, error: Throwable) {
        if (refresh) {
            viewModel.refreshChannel.send(null)
        } else {
            viewModel.errorState.value = ErrorState(ErrorType.NETWORK_ERROR, error.message)
        }
    }
}
