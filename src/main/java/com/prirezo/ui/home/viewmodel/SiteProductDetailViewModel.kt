package com.prirezo.ui.home.viewmodel

import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.utils.MasaToastUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.ProductAddCartResponse
import valrovik.com.provider.http.response.ProductFavoriteResponse
import valrovik.com.provider.http.response.RestfulResponse

class SiteProductDetailViewModel : ProductDetailViewModel() {

    private suspend fun addToCartCoroutine(params: Map<String, Any>) {
        RetrofitWrapper.Builder().convertFactory(
            RestfulConverterFactory.create(ProductAddCartResponse::class.java)
        ).flowType().build().flowApi.addCart2(params)
            .catch {
                // catch only sees failures from the request flow, so a network error closes the
                // dialog and shows a toast here; an exception thrown inside the collector is not
                // caught by it.
                showDialog.value = false
                MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(it))
            }
            .collect(AddToCartCollector())

    }

    /*
    * 加入小金车后的回调
    * */
    inner class AddToCartCollector : FlowCollector<RestfulResponse<ProductAddCartResponse>?> {
        override suspend fun emit(value: RestfulResponse<ProductAddCartResponse>?) {
            handleAddCartResponse(value)
        }

        private fun handleAddCartResponse(response: RestfulResponse<ProductAddCartResponse>?) {
            // The dialog is closed before branching, so it closes on success and on any server
            // failure alike.
            showDialog.value = false
            // A null response fails this check and falls through to the toast, whose message is
            // then null.
            if (response?.isSuccess() == true) {
                addToCartLiveData.postValue(response.data)
            } else {
                MasaToastUtil.showToast(response?.message)
            }
        }
    }

    private suspend fun checkMercariSumCoroutine(sum: Int) {
        RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(Any::class.java))
            .flowType().build().flowApi.checkMercariSum(sum)
            .catch {
                showDialog.value = false
                MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(it))
            }
            .collect(CheckMercariSumCollector(sum))
    }


    inner class CheckMercariSumCollector(private val sum: Int) :
        FlowCollector<RestfulResponse<Any>?> {
        override suspend fun emit(value: RestfulResponse<Any>?) {
            handleCheckMercariResponse(value)
        }

        private fun handleCheckMercariResponse(response: RestfulResponse<Any>?) {
            showDialog.value = false
            if (response?.isSuccess() == true) {
                // The checked sum is posted with the result so the observer knows which amount
                // passed.
                checkMercariLiveData.postValue(true to sum)
            } else {
                // On failure the server message is paired with false; a null response gives a null
                // message.
                siteVerifyLiveData.value = response?.message to false
            }
        }
    }

    private suspend fun favoriteCoroutine(params: Map<String, Any>) {
        RetrofitWrapper.Builder()
            .convertFactory(
                RestfulConverterFactory.create(
                    ProductFavoriteResponse::class.java
                )
            ).flowType().build().flowApi.favoriteProduct(params)
            .catch {
                showDialog.value = false
                MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(it))
            }
            .collect(FavoriteCollector())
    }

    /*
   * 收藏与取消收藏后的回调
   * */
    inner class FavoriteCollector : FlowCollector<RestfulResponse<ProductFavoriteResponse>?> {
        override suspend fun emit(value: RestfulResponse<ProductFavoriteResponse>?) {
            handleFavoriteResponse(value)
        }

        private fun handleFavoriteResponse(response: RestfulResponse<ProductFavoriteResponse>?) {
            showDialog.value = false
            if (response?.isSuccess() == true) {
                // A success without a favourite id is still handled as a failure and shows the
                // server message.
                if (response.data?.getFavouriteId() != null) {
                    unFavoriteLiveData.postValue(response.data?.getFavouriteId())
                } else {
                    MasaToastUtil.showToast(response.message)
                }
            } else {
                MasaToastUtil.showToast(response?.message)
            }
        }
    }
}
