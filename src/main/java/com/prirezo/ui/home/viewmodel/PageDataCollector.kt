/*
 * Routes product-list page responses into the view model. A successful refresh goes to
 * refreshChannel and a successful load-more goes to loadMoreChannel. A failed refresh sends null
 * on refreshChannel, while a failed load-more sets errorState instead, and a slide-captcha action
 * only raises captchaLiveData. After success it also recomputes the filtered and selected pages.
 */
package com.prirezo.ui.home.viewmodel

import com.prirezo.util.MasaTextUtil
import kotlinx.coroutines.flow.FlowCollector
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.http.response.SiteProductListResponse
import app.cart.ErrorState

/**
 * 页面数据请求成功
 * @param refresh 是否刷新
 */
class PageDataCollector(private val refresh: Boolean, private val viewModel: SiteProductListViewModel) : FlowCollector<RestfulResponse<SiteProductListResponse?>?> {
    override suspend fun emit(value: RestfulResponse<SiteProductListResponse?>?) {
        if (value?.isSuccess != true) {//请求失败
            // A captcha action stops here: no channel receives anything and no error state is set.
            if (MasaTextUtil.isSlideCaptchaKey(value?.action)) {
                viewModel.captchaLiveData.value = true
                return
            } else {
                if (refresh) {
                    viewModel.refreshChannel.send(null)
                } else {
                    when (value?.code) {
                        500 -> viewModel.errorState.value = ErrorState(ErrorType.MAINTAIN, value?.message)
                        else -> viewModel.errorState.value = ErrorState(ErrorType.RESULT_ERROR, value?.message)
                    }
                }
            }
        } else {//请求成功的响应包含分页信息
            val data = value.data
            if (refresh) {
                viewModel.refreshChannel.send(data)
            } else {
                viewModel.loadMoreChannel.send(data)
                viewModel.updateKeyword(data?.result?.keyword)
            }
            val pages = data?.result?.pages
            // Filtering uses the newly received pages, while the selection below looks at the view
            // model's own pages.
            viewModel.filteredPages = pages?.filter { viewModel.matchesKeyword(it?.text) }
            // Finds the first page with an empty url and selects the one after it; if that page is
            // at index 2, index 3 is chosen. With no match and no null page, the index is -1, so
            // the first page is selected.
            val currentIndex = viewModel.pages?.indexOf(viewModel.pages?.firstOrNull { it?.url.isNullOrEmpty() }) ?: -1
            viewModel.selectedPage =
                viewModel.pages?.getOrNull(currentIndex + 1)
        }
    }
}
