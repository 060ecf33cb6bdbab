package com.prirezo.ui.home.viewmodel

import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.EncodeUtils
import com.google.gson.Gson

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import valrovik.com.provider.constants.Constants
import valrovik.com.provider.dal.ApplicationManager
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.ProductAddCartResponse
import valrovik.com.provider.http.response.SiteProductDetailResponse

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class SiteProductDetailViewModel : ViewModel() {
    var detailLiveData = MutableLiveData<SiteProductDetailResponse?>()
    var translateDetailLiveData = MutableLiveData<SiteProductDetailResponse?>()
    var cartCountLiveData = MutableLiveData<Int>()
    var addToCartLiveData = MutableLiveData<ProductAddCartResponse?>()
    var favoriteLiveData = MutableLiveData<Long?>()
    var unFavoriteLiveData = MutableLiveData<Boolean?>()
    var favouriteStatusLiveData = MutableLiveData<Long?>()
    val showLoadingDialog = MutableLiveData<Boolean>()
    var checkMercariLiveData = MutableLiveData<Pair<Boolean, Int>>()
    val showDialog = MutableLiveData<Pair<String?, Boolean>>()
    var siteVerifyLiveData = MutableLiveData<Boolean>()

    /**
     * 翻译详情
     */
    fun translate(detail: SiteProductDetailResponse){
        // The whole detail object is posted as the JSON request body.
        val param = Gson().toJson(detail).toRequestBody("application/json; charset=utf-8".toMediaType())
        // The loading flag is raised before launching, so the launched block must clear it, as
        // AddToCartErrorHandler does on failure.
        showLoadingDialog.value = true
        viewModelScope.launch(block = TranslateCoroutine(param, this@SiteProductDetailViewModel))
    }

    fun unFavorite(favoriteId: Long?) {
        showLoadingDialog.value = true
        viewModelScope.launch(block = UnFavoriteCollector(favoriteId, this@SiteProductDetailViewModel))
    }

    fun addToCart(separateForeignOrder: Boolean?, sign: String?, indult: Boolean?, indultName: String?) {
        val param = mutableMapOf<String, Any>().apply {
            put("separateForeignOrder", separateForeignOrder ?: false)
            put("sign", sign ?: "")
            put("indult", indult ?: false)
            // Null flags default to false and a null sign to an empty string, but indultName is
            // left out entirely when null.
            indultName?.let { put("indultName", it) }
        }
        showLoadingDialog.value = true
        viewModelScope.launch(block = AddToCartCoroutine(param, this@SiteProductDetailViewModel))
    }

    fun checkMercariSum(mercariOrderType: Int) {
        showLoadingDialog.value = true
        viewModelScope.launch(block = CheckMercariSumCoroutine(mercariOrderType, this@SiteProductDetailViewModel))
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
            // Text fields are Base64-encoded with NO_WRAP so the values carry no line breaks.
            put("name", Base64.encodeToString(title?.toByteArray(), Base64.NO_WRAP))
            put("url", Base64.encodeToString(jumpUrl?.toByteArray(), Base64.NO_WRAP))
            put("previewImageUrl", Base64.encodeToString(previewImageUrl?.toByteArray(), Base64.NO_WRAP))
            // Missing numeric fields are sent as 0.
            put("price", price ?: 0)
            put("contentRating", contentRatingValue ?: 0)
            put("sexualOrientation", sexualOrientationValue ?: 0)
            put("cors", 1)
        }
        showLoadingDialog.value = true
        viewModelScope.launch(block = FavoriteCoroutine(param, this@SiteProductDetailViewModel))
    }

    /**
     * 获取收藏状态
     */
    fun favouriteStatus(spId: String?, sortId: String?) {
        // Unlike the other calls, the status lookup shows no loading dialog.
        viewModelScope.launch(block = FavouriteStatusFetcher(spId, sortId, this@SiteProductDetailViewModel))
    }

    /**
     * 获取详情获取
     */
    fun loadDetailInfo(url: String?) {
        // Only non-release builds send Mercari links to the separate Mercari crawler; release
        // builds always use CRAWLER_URL.
        val crawlerUrl = if (!ApplicationManager.RELEASE && url?.contains("mercari") == true) {
            Constants.MERCARI_CRAWLER_URL
        } else {
            Constants.CRAWLER_URL
        }
        val encodeUrl = EncodeUtils.base64Encode2String(url?.toByteArray())
        viewModelScope.launch(block = ValidateUrlCoroutine(crawlerUrl, encodeUrl, this@SiteProductDetailViewModel))
    }

    fun loadCartCount() {
        viewModelScope.launch {
            RetrofitWrapper.Builder().flowType().build().flowApi.headVO
                .catch(CartCountErrorHandler())
                .collect(CartCountCollector(this@SiteProductDetailViewModel))
        }
    }

    fun getSiteVerify(validate: String, url: String?) {
        viewModelScope.launch(block = SiteVerifyFetcher(validate, this@SiteProductDetailViewModel, url))
    }
}
