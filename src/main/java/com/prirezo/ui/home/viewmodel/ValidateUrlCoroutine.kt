/*
 * Fetches site product detail for productId from the given base URL as a flow, sending failures to
 * ValidateUrlErrorHandler and each response to ValidateUrlCollector.
 */
package com.prirezo.ui.home.viewmodel

import kotlinx.coroutines.flow.catch
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.SiteProductDetailResponse

internal class ValidateUrlCoroutine(
    private val baseUrl: String,
    private val productId: String,
    private val viewModel: SiteProductDetailViewModel
) {
    suspend fun run() {
        RetrofitWrapper.Builder().baseUrl(baseUrl)
            .convertFactory(RestfulConverterFactory.create(SiteProductDetailResponse::class.java))
            .timeout(1L).flowType().build().flowApi
            .getSiteProductDetail(productId)
            .catch { error ->
                ValidateUrlErrorHandler(viewModel).handle(error)
            }
            .collect { response ->
                ValidateUrlCollector(viewModel).handleResponse(response)
            }
    }
}
