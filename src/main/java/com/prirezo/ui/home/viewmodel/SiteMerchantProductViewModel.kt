/*
 * Each call builds a new Flow-returning crawler API and collects its reply inside viewModelScope,
 * so the request is cancelled along with the ViewModel. Results and failures go to two separate
 * LiveData fields, which the screen reads only through the two getters.
 */
package com.prirezo.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncodeUtils
import com.prirezo.util.httperror.ResponseHandlers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.SiteProductListResponse

/**
 * Loads one page of a merchant's product list from the crawler. A failed request or response
 * posts its message as the error.
 */
class SiteMerchantProductViewModel : ViewModel() {
    private val productListData = MutableLiveData<SiteProductListResponse?>()
    private val errorMessage = MutableLiveData<String?>()

    fun getProductListData(): LiveData<SiteProductListResponse?> = productListData

    fun getErrorMessage(): LiveData<String?> = errorMessage

    fun fetchProductList(url: String?) {
        // The page URL is Base64-encoded, so getSiteProductList receives one encoded string rather
        // than the raw URL.
        val encoded = EncodeUtils.base64Encode2String(url?.toByteArray())
        viewModelScope.launch {
            RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL)
                .convertFactory(RestfulConverterFactory.create(SiteProductListResponse::class.java))
                .timeout(1L)
                .flowType()
                .build()
                .flowApi
                .getSiteProductList(encoded)
                .catch { e -> errorMessage.value = ResponseHandlers.getNetworkErrorMessage(e) }
                .collect {
                    // The catch above only sees failures from the request, not from this block. A
                    // null reply also fails this check, so the else branch posts a null message.
                    if (it?.isSuccess == true) {
                        productListData.postValue(it.data)
                    } else {
                        errorMessage.postValue(it?.message)
                    }
                }
        }
    }
}
