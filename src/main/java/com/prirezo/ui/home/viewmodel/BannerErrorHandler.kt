/*
 * Serves as the catch block of the banner flow. Any thrown error becomes a toast with the network
 * error message, and nothing is emitted, so the banner live data keeps its previous value.
 */
package com.prirezo.ui.home.viewmodel

import com.wangjie.androidbucket.utils.MasaToastUtil
import kotlinx.coroutines.flow.FlowCollector
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.http.response.SiteListBannerResponse
import com.prirezo.util.httperror.ResponseHandlers

class BannerErrorHandler : suspend FlowCollector<RestfulResponse<List<SiteListBannerResponse?>?>>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RestfulResponse<List<SiteListBannerResponse?>?>>, error: Throwable) {
        MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(error))
    }
}
