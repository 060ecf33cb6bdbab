/*
 * Routes a product-detail response: success publishes the detail, while failure picks a dialog or
 * a site-verification signal from the response action.
 */
package com.prirezo.ui.home.viewmodel

import com.prirezo.util.MasaTextUtil
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.http.response.SiteProductDetailResponse

class ValidateUrlCollector(private val viewModel: SiteProductDetailViewModel) {
    fun handleResponse(response: RestfulResponse<SiteProductDetailResponse?>?) {
        if (response != null && response.isSuccess) {
            viewModel.detailLiveData.postValue(response.data)
        } else {
            when {
                // Checked first, so forbid wins over the captcha check.
                response?.action == "forbid" -> {
                    viewModel.showDialog.setValue(response.message to true)
                }
                MasaTextUtil.isSlideCaptchaKey(response?.action) -> {
                    viewModel.siteVerifyLiveData.postValue(true)
                }
                else -> {
                    // Any other failure, a null response included when the captcha check rejects
                    // it, shows the message dialog.
                    viewModel.showDialog.setValue(response?.message to true)
                }
            }
        }
    }
}
