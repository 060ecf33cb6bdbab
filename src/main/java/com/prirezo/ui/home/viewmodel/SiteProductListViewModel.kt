package com.prirezo.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.c0_2
import com.prirezo.site.AmazonSite
import com.prirezo.site.NewSiteConfigDTO
import com.prirezo.site.SiteRegistry
import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.utils.MasaToastUtil
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.j1_2
import kotlinx.coroutines.launch
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.dal.ApplicationManager
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.IndexSlideSiteVOS
import valrovik.com.provider.http.response.SiteProductListResponse

class SiteProductListViewModel : ViewModel() {
    private val siteConfig = MutableLiveData<NewSiteConfigDTO>()
    private val siteVerify = MutableLiveData<Boolean>()

    fun loadSiteConfig(data: IndexSlideSiteVOS?) {
        viewModelScope.launch {
            // If data is null the filter drops every site, so siteConfig is never updated. flowOn
            // applies only to the list emission above it; the filter and collect stay on the
            // launching context.
            val sites = SiteRegistry.getSiteConfigDTOListInGray().asFlow()
                .flowOn(j1_2.c())
                .filter { data != null && it.getSiteId() == data.getSiteId() }
            sites.collect {
                // Each matching site overwrites the value, so if several share the id the last one
                // wins.
                siteConfig.value = it
            }
        }
    }

    // Appends "&key=value" for every entry whose value is not empty
    fun appendQueryParams(builder: StringBuilder, params: Map<String, String?>) {
        // Null and empty values are both skipped, and nothing is URL-encoded. For example,
        // {"a":"1","b":""} appends "&a=1".
        params.entries.forEach { entry ->
            if (!entry.value.isNullOrEmpty()) {
                builder.append("&")
                builder.append(entry.key)
                builder.append("=")
                builder.append(entry.value)
            }
        }
    }

    fun getPageData(
        keyword: String?,
        ignoreKeywordFull: Boolean
    ) {
        viewModelScope.launch {
            // Non-release builds send mercari keywords to their own crawler
            val baseUrl = if (ApplicationManager.RELEASE) {
                Constants.CRAWLER_URL
            } else if (keyword?.contains("mercari") == true) {
                Constants.MERCARI_CRAWLER_URL
            } else {
                Constants.CRAWLER_URL
            }
            RetrofitWrapper.Builder().baseUrl(baseUrl)
                .convertFactory(RestfulConverterFactory.create(SiteProductListResponse::class.java))
                .timeout(1L)
                .flowType()
                .build()
                .flowApi
                .getSiteProductList(c0_2.e(keyword?.toByteArray()), if (ignoreKeywordFull) null else keywordFull)
                .catch { e ->
                    MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(e))
                    // The failure path mirrors the mode: a keywordFull request reports failure,
                    // while a plain request turns filtering off.
                    if (!ignoreKeywordFull) {
                        keywordFullFailed()
                    } else {
                        filterable.setValue(false)
                    }
                }.collect {
                    // Only code 0 counts as success; a null response or any other code goes to
                    // setEnable.
                    if (it?.code == 0) {
                        setFilterDisable()
                        resetPageData(it)
                        if (!ignoreKeywordFull) {
                            keywordFullSuccess()
                        } else {
                            keywordFullFailed()
                            // Without keywordFull, a successful page is still marked as a failed
                            // full search before the full search is built.
                            setBuildFullSearch()
                        }
                    } else {
                        setEnable()
                    }
                }
        }
    }

    fun getSiteVerify(keyword: String?) {
        viewModelScope.launch {
            RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL)
                .convertFactory(RestfulConverterFactory.create(Any::class.java)).flowType().build().flowApi
                .getSiteVerify(AmazonSite().getSiteId(), keyword)
                .catch { e ->
                    MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(e))
                }.collect {
                    // Any reply that is not a success, including null, posts true.
                    if (it?.isSuccess() == true) {
                        onSiteVerified()
                    } else {
                        siteVerify.postValue(true)
                    }
                }
        }
    }
}
