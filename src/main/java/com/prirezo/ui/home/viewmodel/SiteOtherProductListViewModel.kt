/*
 * Fetches a site's other-product list from the crawler service and runs a slide-captcha retry loop
 * through LiveData. getOtherProductList posts the data on success. When the response action is a
 * slide-captcha key, it sets siteVerifyLiveData instead; any other failure sends its message to
 * showDialog. The UI then passes the captcha result to getSiteVerify, which reruns
 * getOtherProductList with the same url on success or asks for verification again on failure.
 */
package com.prirezo.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncodeUtils
import com.prirezo.site.AmazonSite
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.utils.MasaToastUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.SiteOtherProductResponse

class SiteOtherProductListViewModel : ViewModel() {
    var otherProductListLiveData: MutableLiveData<SiteOtherProductResponse?> = MutableLiveData()
    var siteVerifyLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds user-facing error text, assigned with value rather than postValue from inside the
     * launched coroutine.
     */
    val showDialog = MutableLiveData<String>()
    fun getOtherProductList(url: String?) {
        // The url is passed to the crawler in encoded form
        val encodedUrl = EncodeUtils.base64Encode2String(url?.toByteArray())
        viewModelScope.launch {
            // Each call builds a new client whose converter parses SiteOtherProductResponse, and
            // network errors go to showDialog.
            RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL).convertFactory(RestfulConverterFactory.create(SiteOtherProductResponse::class.java))
                    .timeout(1)
                    .flowType().build().getFlowApi()
                    .getOtherProductList(encodedUrl)
                    .catch { e ->
                        showDialog.value = ResponseHandlers.getNetworkErrorMessage(e)
                    }.collect {
                        // A null response counts as a failure, so its null message would reach
                        // showDialog.
                        if (it?.isSuccess == true) {
                            otherProductListLiveData.postValue(it.data)
                        } else {
                            if (MasaTextUtil.isSlideCaptchaKey(it?.action)) {
                                siteVerifyLiveData.postValue(true)
                            } else {
                                showDialog.value = it?.message
                            }
                        }
                    }
        }
    }

    fun getSiteVerify(validate: String, url: String?) {
        viewModelScope.launch {
            // The converter targets Any because only isSuccess is read, and errors here are shown
            // as a toast rather than a dialog.
            RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL).convertFactory(RestfulConverterFactory.create(Any::class.java))
                    .flowType().build().getFlowApi()
                    .getSiteVerify(AmazonSite().getSiteId(), validate)
                    .catch { e ->
                        MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(e))
                    }.collect {
                        if (it?.isSuccess == true) {
                            // The url is carried through verification so the original list request
                            // can be repeated unchanged.
                            getOtherProductList(url)
                        } else {
                            siteVerifyLiveData.postValue(true)
                        }
                    }
        }
    }
}
