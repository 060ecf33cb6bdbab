/*
 * Builds a flow-based Retrofit client that converts into the favourite response type, queries the
 * favourite status with the token and ID, and posts the returned favourite ID to the view model.
 */
package com.prirezo.ui.home.viewmodel

import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.utils.MasaToastUtil
import kotlinx.coroutines.flow.catch
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.ProductFavoriteResponse

/** 查询商品收藏状态，成功时发布收藏 ID，失败时提示错误。 */
internal class FavouriteStatusFetcher(
    private val token: String?,
    private val favouriteID: String?,
    private val viewModel: SiteProductDetailViewModel,
) {
    suspend fun fetch() {
        RetrofitWrapper.Builder()
            .convertFactory(RestfulConverterFactory.create(ProductFavoriteResponse::class.java))
            .flowType()
            .build()
            .flowApi
            .checkFavourite(token, favouriteID)
            .catch { error ->
                MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(error))
            }
            .collect { response ->
                if (response != null && response.isSuccess) {
                    // The ID is null when the response carries no data, and that null is still
                    // posted, so observers must handle it.
                    viewModel.favoriteLiveData.postValue(response.data?.favouriteId)
                }
            }
    }
}
