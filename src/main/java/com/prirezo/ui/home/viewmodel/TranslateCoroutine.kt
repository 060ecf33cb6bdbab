/*
 * Runs the translate request against the crawler URL as a flow, routing failures to
 * TranslateErrorHandler and each response to TranslateCollector; both clear the loading flag.
 */
package com.prirezo.ui.home.viewmodel

import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.SiteProductDetailResponse
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

internal class TranslateCoroutine(
    private val body: RequestBody,
    private val viewModel: SiteProductDetailViewModel
) {
    suspend fun run() {
        RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL)
            .convertFactory(RestfulConverterFactory.create(SiteProductDetailResponse::class.java))
            .timeout(1L).flowType().build().flowApi
            .translate(body).catch { error ->
                TranslateErrorHandler(viewModel).handle(error)
            }
            .collect { response ->
                TranslateCollector(viewModel).handleResponse(response)
            }
    }
}
