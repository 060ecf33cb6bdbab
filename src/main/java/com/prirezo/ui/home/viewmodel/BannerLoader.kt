/*
 * Runs as a coroutine body that fetches the banners for the given id through a flow-based HTTP
 * client whose converter parses banner items. Upstream failures go to BannerErrorHandler and
 * results go to BannerCollector. Because catch sits before collect, errors thrown inside the
 * collector itself are not caught.
 */
package com.prirezo.ui.home.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.SiteListBannerResponse

class BannerLoader(private val id: Int?,private val viewModel: SiteProductListViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(SiteListBannerResponse::class.java))
            .timeout(1)
            .flowType().build()
            .flowApi
            .getSiteListBanner(id)
            .catch(BannerErrorHandler())
            .collect(BannerCollector(viewModel))
    }

}
