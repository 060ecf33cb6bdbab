/*
 * Backs a product detail screen. Each public method builds its request parameters, raises
 * showLoadingDialog where it needs to, and starts a coroutine in viewModelScope, so the work is
 * cancelled when the ViewModel is cleared. The calls made here go through RetrofitWrapper flows.
 * In each one, a catch stage clears the loading flag and toasts the network error, and an inner
 * FlowCollector clears the flag and then either posts decoded data to a LiveData or shows the
 * server message. The other requests are handed to helper objects that receive this ViewModel as a
 * reference.
 */
package com.prirezo.ui.home.viewmodel

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncodeUtils
import com.google.gson.Gson
import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.utils.MasaToastUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.dal.ApplicationManager
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.ProductAddCartResponse
import valrovik.com.provider.http.response.ProductFavoriteResponse
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.http.response.SiteProductDetailResponse

class SiteProductDetailViewModel : ViewModel() {
    var detailLiveData = MutableLiveData<SiteProductDetailResponse?>()
    var translateDetailLiveData = MutableLiveData<SiteProductDetailResponse?>()
    var cartCountLiveData = MutableLiveData<Int>()
    var addToCartLiveData = MutableLiveData<ProductAddCartResponse?>()
    /**
     * Receives the favourite id from FavoriteCollector, and only when a successful response
     * carries one.
     */
    var favoriteLiveData = MutableLiveData<Long?>()
    var unFavoriteLiveData = MutableLiveData<Boolean?>()
    var favouriteStatusLiveData = MutableLiveData<Long?>()
    val showLoadingDialog = MutableLiveData<Boolean>()
    /**
     * On success this gets true paired with the mercariOrderType that was checked, so an observer
     * can tell which order type passed.
     */
    var checkMercariLiveData = MutableLiveData<Pair<Boolean, Int>>()
    /**
     * Set on a failed mercari sum check: the server message paired with false.
     */
    val showDialog = MutableLiveData<Pair<String?, Boolean>>()
    var siteVerifyLiveData = MutableLiveData<Boolean>()

    /**
     * 翻译详情
     */
    fun translate(detail: SiteProductDetailResponse){
        // Gson serializes the whole detail object into the JSON body, so every field it holds is
        // sent for translation.
        val param = Gson().toJson(detail).toRequestBody("application/json; charset=utf-8".toMediaType())
        showLoadingDialog.value = true
        viewModelScope.launch { TranslateCoroutine(param, this@SiteProductDetailViewModel).run() }
    }

    fun unFavorite(favoriteId: Long?) {
        showLoadingDialog.value = true
        viewModelScope.launch { UnFavoriteCollector(favoriteId, this@SiteProductDetailViewModel).invoke() }
    }

    fun addToCart(separateForeignOrder: Boolean?, sign: String?, indult: Boolean?, indultName: String?) {
        // Null flags default to false and a null sign becomes an empty string, so those three keys
        // are always present; indultName is left out entirely when null. Example: addToCart(null,
        // "x", true, null) sends {separateForeignOrder=false, sign=x, indult=true}.
        val param = mutableMapOf<String, Any>().apply {
            put("separateForeignOrder", separateForeignOrder ?: false)
            put("sign", sign ?: "")
            put("indult", indult ?: false)
            indultName?.let { put("indultName", it) }
        }
        showLoadingDialog.value = true
        viewModelScope.launch { addToCartCoroutine(param) }
    }

    fun checkMercariSum(mercariOrderType: Int) {
        showLoadingDialog.value = true
        viewModelScope.launch { checkMercariSumCoroutine(mercariOrderType) }
    }

    fun favorite(
        sortId: String?,
        spid: String?,
        title: String?,
        jumpUrl: String?,
        previewImageUrl: String?,
        price: Int?,
        contentRatingValue: Int?,
        sexualOrientationValue: Int?
    ) {
        val param = mutableMapOf<String, Any>().apply {
            put("sortId", sortId ?: "")
            put("spid", spid ?: "")
            // Title, URL and preview image URL are sent Base64 encoded from the string's UTF-8
            // bytes, and NO_WRAP keeps line breaks out of the values.
            put("name", Base64.encodeToString((title ?: "").toByteArray(), Base64.NO_WRAP))
            put("url", Base64.encodeToString((jumpUrl ?: "").toByteArray(), Base64.NO_WRAP))
            put("previewImageUrl", Base64.encodeToString((previewImageUrl ?: "").toByteArray(), Base64.NO_WRAP))
            // Missing numeric values are sent as 0 rather than being omitted.
            put("price", price ?: 0)
            put("contentRating", contentRatingValue ?: 0)
            put("sexualOrientation", sexualOrientationValue ?: 0)
            put("cors", 1)
        }
        showLoadingDialog.value = true
        viewModelScope.launch { favoriteCoroutine(param) }
    }

    /**
     * 获取收藏状态
     */
    fun favouriteStatus(spId: String?, sortId: String?) {
        // No loading flag is raised for this lookup, unlike the other requests.
        viewModelScope.launch { FavouriteStatusFetcher(spId, sortId, this@SiteProductDetailViewModel).fetch() }
    }

    /**
     * 获取详情获取
     */
    fun loadDetailInfo(url: String?) {
        // Only non-release builds whose URL contains "mercari" use the separate crawler address;
        // release builds always use CRAWLER_URL.
        val crawlerUrl = if (!ApplicationManager.RELEASE && url?.contains("mercari") == true) {
            Constants.MERCARI_CRAWLER_URL
        } else {
            Constants.CRAWLER_URL
        }
        val encodeUrl = EncodeUtils.base64Encode2String(url?.toByteArray())
        viewModelScope.launch { ValidateUrlCoroutine(crawlerUrl, encodeUrl, this@SiteProductDetailViewModel).run() }
    }

    fun loadCartCount() {
        viewModelScope.launch {
            // Errors go to CartCountErrorHandler and each emitted value goes to
            // CartCountCollector, which is given this ViewModel.
            RetrofitWrapper.Builder().flowType().build().flowApi.getHeadVO()
                .catch { CartCountErrorHandler().handle(it) }
                .collect(CartCountCollector(this@SiteProductDetailViewModel))
        }
    }

    fun getSiteVerify(validate: String, url: String?) {
        viewModelScope.launch { SiteVerifyFetcher(validate, this@SiteProductDetailViewModel, url).fetch() }
    }


    private suspend fun addToCartCoroutine(params: Map<String, Any>) {
        // The converter factory is given ProductAddCartResponse, so the body is decoded into a
        // RestfulResponse wrapping that type before it reaches AddToCartCollector.
        RetrofitWrapper.Builder().convertFactory(
            RestfulConverterFactory.create(ProductAddCartResponse::class.java)
        ).flowType().build().flowApi.addCart2(params)
            .catch {
                showLoadingDialog.value = false
                MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(it))
            }
            .collect(AddToCartCollector())

    }

    /*
    * 加入小金车后的回调
    * */
    inner class AddToCartCollector : FlowCollector<RestfulResponse<ProductAddCartResponse?>?> {
        override suspend fun emit(value: RestfulResponse<ProductAddCartResponse?>?) {
            handleAddCartResponse(value)
        }

        private fun handleAddCartResponse(response: RestfulResponse<ProductAddCartResponse?>?) {
            // The flag is cleared before branching, so the dialog closes on both success and
            // failure.
            showLoadingDialog.value = false
            if (response?.isSuccess() == true) {
                addToCartLiveData.postValue(response.data)
            } else {
                MasaToastUtil.showToast(response?.message)
            }
        }
    }

    private suspend fun checkMercariSumCoroutine(sum: Int) {
        // The payload is decoded as Any because only the success flag is used.
        RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(Any::class.java))
            .flowType().build().flowApi.checkMercariSum(sum)
            .catch {
                showLoadingDialog.value = false
                MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(it))
            }
            .collect(CheckMercariSumCollector(sum))
    }


    /**
     * Holds the order type that was requested so a success can echo it back through
     * checkMercariLiveData.
     */
    inner class CheckMercariSumCollector(private val sum: Int) :
        FlowCollector<RestfulResponse<Any?>?> {
        override suspend fun emit(value: RestfulResponse<Any?>?) {
            handleCheckMercariResponse(value)
        }

        private fun handleCheckMercariResponse(response: RestfulResponse<Any?>?) {
            showLoadingDialog.value = false
            if (response?.isSuccess() == true) {
                checkMercariLiveData.postValue(true to sum)
            } else {
                // A failure here goes to a dialog instead of a toast, and showDialog is set
                // directly while the other results use postValue.
                showDialog.value = response?.message to false
            }
        }
    }

    /**
     * Uses the same flow shape as addToCartCoroutine, but the response is decoded as
     * ProductFavoriteResponse.
     */
    private suspend fun favoriteCoroutine(params: Map<String, Any>) {
        RetrofitWrapper.Builder()
            .convertFactory(
                RestfulConverterFactory.create(
                    ProductFavoriteResponse::class.java
                )
            ).flowType().build().flowApi.favoriteProduct(params)
            .catch {
                showLoadingDialog.value = false
                MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(it))
            }
            .collect(FavoriteCollector())
    }

    /*
   * 收藏与取消收藏后的回调
   * */
    inner class FavoriteCollector : FlowCollector<RestfulResponse<ProductFavoriteResponse?>?> {
        override suspend fun emit(value: RestfulResponse<ProductFavoriteResponse?>?) {
            handleFavoriteResponse(value)
        }

        private fun handleFavoriteResponse(response: RestfulResponse<ProductFavoriteResponse?>?) {
            showLoadingDialog.value = false
            if (response?.isSuccess() == true) {
                // A successful response without a favourite id is handled like a failure: the
                // server message is toasted and favoriteLiveData is not updated.
                if (response.data?.getFavouriteId() != null) {
                    favoriteLiveData.postValue(response.data?.getFavouriteId())
                } else {
                    MasaToastUtil.showToast(response.message)
                }
            } else {
                MasaToastUtil.showToast(response?.message)
            }
        }
    }
}
