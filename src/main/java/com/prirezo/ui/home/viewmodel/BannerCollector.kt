/*
 * Handles the banner response: only a successful one is passed on, and its data, possibly null, is
 * stored in the view model's banner live data. Failed responses change nothing.
 */
package com.prirezo.ui.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.http.response.SiteListBannerResponse

class BannerCollector(private val viewModel: SiteProductListViewModel) : FlowCollector<RestfulResponse<List<SiteListBannerResponse?>?>> {
    override suspend fun emit(value: RestfulResponse<List<SiteListBannerResponse?>?>) {
        if (value.isSuccess) {
            viewModel.bannerLiveData.value = value.data
        }
    }
}
