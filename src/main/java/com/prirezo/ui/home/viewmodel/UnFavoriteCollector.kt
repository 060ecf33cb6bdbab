/*
 * Sends an un-favorite request for a product through a flow-based Retrofit API and passes failures
 * and responses to separate handlers tied to the detail view model.
 */
package com.prirezo.ui.home.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transform
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory

class UnFavoriteCollector(private val productId: Long?, private val model: SiteProductDetailViewModel) {
    suspend fun invoke() {
        // Upstream errors go to UnFavoriteTransform instead of reaching the collector below.
        val response = RetrofitWrapper.Builder()
            .convertFactory(RestfulConverterFactory.create(Any::class.java))
            .flowType()
            .build()
            .flowApi
            .unFavoriteProduct(productId).catch { error ->
            UnFavoriteTransform(
                model
            ).handle(error)
        }
        // A new UnFavoriteFlowCollector handles each emitted response.
        response.collect { UnFavoriteFlowCollector(model).handleResponse(it) }
    }
}
