/*
 * Collects cart-count responses and pushes each successful count into the view model's LiveData.
 */
package com.prirezo.ui.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import valrovik.com.provider.http.response.HeadVOResponse

/**
 * 接收购物车数量响应，成功时发布购物车数量。
 */
internal class CartCountCollector(
    private val viewModel: SiteProductDetailViewModel,
) : FlowCollector<HeadVOResponse?> {
    override suspend fun emit(value: HeadVOResponse?) {
        // Null or failed responses are ignored, leaving the previously posted count in place.
        if (value != null && value.isSuccess) {
            viewModel.cartCountLiveData.postValue(value.cartCount)
        }
    }
}
