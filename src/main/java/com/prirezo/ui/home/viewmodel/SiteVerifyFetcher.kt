/*
 * Asks the crawler service to verify the search ID for the current site, then either starts
 * loading product detail or posts true to the site-verify LiveData.
 */
package com.prirezo.ui.home.viewmodel

import com.prirezo.site.AmazonSite
import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.utils.MasaToastUtil
import kotlinx.coroutines.flow.catch
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory

/** 站点校验请求：成功时继续校验，否则发布 true 标记；请求出错时提示错误。 */
internal class SiteVerifyFetcher(
    private val searchId: String,
    private val viewModel: SiteProductDetailViewModel,
    private val token: String?,
) {
    suspend fun fetch() {
        // The base URL points at the crawler host and the body converts to Any, because only the
        // success flag is read.
        RetrofitWrapper.Builder()
            .baseUrl(Constants.CRAWLER_URL)
            .convertFactory(RestfulConverterFactory.create(Any::class.java))
            .flowType()
            .build()
            .flowApi
            .getSiteVerify(AmazonSite().getSiteId(), searchId)
            .catch { error ->
                MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(error))
            }
            .collect { response ->
                if (response != null && response.isSuccess) {
                    // Detail loading starts only after verification succeeds, reusing the token
                    // given to this fetcher.
                    viewModel.loadDetailInfo(token)
                } else {
                    // Null or failed responses set the flag; a thrown error only shows a toast and
                    // posts nothing.
                    viewModel.siteVerifyLiveData.postValue(true)
                }
            }
    }
}
