/*
 * Delivers the slide list to the view model. A successful response with non-null data is posted to
 * slideLiveData. A failure, null data or a null response sets a RESULT_ERROR state, the last one
 * without a message.
 */
package com.prirezo.ui.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import valrovik.com.provider.http.response.IndexSlideSiteVOS
import valrovik.com.provider.http.response.RestfulResponse
import app.cart.ErrorState

class SlideCollector(private val viewModel: SiteProductListViewModel) : FlowCollector<RestfulResponse<List<IndexSlideSiteVOS?>?>?> {
    override suspend fun emit(value: RestfulResponse<List<IndexSlideSiteVOS?>?>?) {
        value?.also {
            if (it.isSuccess && it.data != null) {
                viewModel.slideLiveData.postValue(it.data)
            } else {
                viewModel.errorState.value = ErrorState(ErrorType.RESULT_ERROR, it.message)
            }
        } ?: run {
            viewModel.errorState.value = ErrorState(ErrorType.RESULT_ERROR, null)
        }
    }
}
