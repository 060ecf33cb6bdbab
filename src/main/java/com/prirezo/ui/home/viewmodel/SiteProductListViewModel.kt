/*
 * Holds the state of a site product list screen: the chosen site and keyword, the top, filter and
 * second-filter conditions, and the product pages loaded for them. Each condition list shown in a
 * pop-up is kept three ways: a working list, a last-confirmed cache and a first-seen original.
 * These are copied with a Gson round trip, so edits to one don't reach the others. The
 * generate…ParamMap methods turn selected options into query maps inside one shared
 * SearchConditionSave, which getProductList reads to build a crawler URL for getPageData.
 * productListFlow merges the first-page and next-page channels into the shown list and reports
 * loading and end of data, and many later members are second names for the same LiveData and
 * channels.
 */
package com.prirezo.ui.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.prirezo.model.AnnounceVO
import com.prirezo.model.SearchConditionSave
import com.prirezo.site.AmazonSite
import com.prirezo.site.NewSiteConfigDTO
import com.prirezo.site.SiteConfigHelper
import com.prirezo.site.SiteRegistry
import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.log.Logger
import com.wangjie.androidbucket.utils.MasaToastUtil
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.dal.ApplicationManager
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.IndexSlideSiteVOS
import valrovik.com.provider.http.response.ProductListInfo
import valrovik.com.provider.http.response.SearchChild
import valrovik.com.provider.http.response.SearchCondition
import valrovik.com.provider.http.response.SiteListBannerResponse
import valrovik.com.provider.http.response.SitePage
import valrovik.com.provider.http.response.SiteProductListResponse

/**
 * All coroutines here run in viewModelScope, so pending requests and channel sends stop when the
 * ViewModel is cleared.
 */
class SiteProductListViewModel : ViewModel() {

    /**
     * Rendezvous channel with no buffer: goNextGuidePop's send suspends until a collector of
     * isShowGuidePopStepFlow takes the step, and receiveAsFlow hands each element to one collector
     * only.
     */
    private val _isShowGuidePopStep = Channel<Int>()
    val isShowGuidePopStepFlow: Flow<Int> = _isShowGuidePopStep.receiveAsFlow()

    /**
     * First-page responses; because receiveAsFlow splits elements among collectors,
     * productListFlow and any other collector of newProductInfoFlow would each get only some of
     * them.
     */
    private val _newProductInfo = Channel<SiteProductListResponse?>()
    val newProductInfoFlow: Flow<SiteProductListResponse?> = _newProductInfo.receiveAsFlow()

    /**
     * Next-page responses; loadNextPage sends null here when no next page URL is known, which
     * productListFlow turns into a no-more-data signal.
     */
    private val _nextPageProductInfo = Channel<SiteProductListResponse?>()
    val nextPageProductInfoFlow: Flow<SiteProductListResponse?> = _nextPageProductInfo.receiveAsFlow()

    private val _isShowMasaLoadingView = MutableLiveData(false)
    val isShowMasaLoadingView: LiveData<Boolean> = _isShowMasaLoadingView

    private val _onBackClick = MutableLiveData(false)
    val onBackClick: LiveData<Boolean> = _onBackClick

    private val _onAutoRefresh = MutableLiveData(false)
    val onAutoRefresh: LiveData<Boolean> = _onAutoRefresh

    private val _onResetPopUI = MutableLiveData(false)
    val onResetPopUI: LiveData<Boolean> = _onResetPopUI

    private val _onIsSiteIndex = MutableLiveData<Boolean>(false)
    val onIsSiteIndex: LiveData<Boolean> = _onIsSiteIndex

    private val _showDialog: MutableLiveData<String> = MutableLiveData()
    val showDialog: LiveData<String> = _showDialog

    private val _bannerLiveData: MutableLiveData<List<SiteListBannerResponse?>?> =
        MutableLiveData()
    /**
     * Exposed as MutableLiveData, so outside code can set banners as well; banners reads the same
     * object as LiveData.
     */
    val bannerLiveData: MutableLiveData<List<SiteListBannerResponse?>?> = _bannerLiveData

    private val _announceSpecialEvent: MutableLiveData<AnnounceVO> = MutableLiveData()
    val announceSpecialEvent: LiveData<AnnounceVO> = _announceSpecialEvent

    private val _onSetSiteLiveData = MutableLiveData<Int?>()
    val onSetSiteLiveData: LiveData<Int?> = _onSetSiteLiveData

    /**
     * Starts as "", so getProductList sees no keyword until setSearchKeyWord is called.
     */
    private val _onSearchLiveData = MutableLiveData<String?>("")
    val onSearchLiveData: LiveData<String?> = _onSearchLiveData

    private val _showingTopConditionItems = MutableLiveData<MutableList<SearchCondition?>>()
    val showingToCondition: LiveData<MutableList<SearchCondition?>> = _showingTopConditionItems

    private val _conditionLiveData: MutableLiveData<SearchConditionSave?> = MutableLiveData()
    val conditionLiveData: LiveData<SearchConditionSave?> = _conditionLiveData

    private val _showingFilterItems = MutableLiveData<MutableList<SearchCondition?>>()
    val showingFilterItems: LiveData<MutableList<SearchCondition?>> = _showingFilterItems
    /**
     * Last confirmed filter state; dismissing the filter window restores it through
     * resetLastSelection, and onFilterConfirm replaces it.
     */
    var curCacheFilterItems: MutableList<SearchCondition?> = ArrayList()

    private val _showingSecondFilterItems = MutableLiveData<MutableList<SearchCondition?>>()
    val showingSecondFilterItems: LiveData<MutableList<SearchCondition?>> = _showingSecondFilterItems
    var curSecondCacheFilterItems: MutableList<SearchCondition?> = ArrayList()

    /**
     * Last top-condition state, restored by resetLastTopSelection.
     */
    var curTopCacheConditionItems: MutableList<SearchCondition?> = ArrayList()

    //最开始的数据，备份
    private var originalFilterItems: MutableList<SearchCondition?> = ArrayList()
    //最开始的数据，备份
    private var originalSecondFilterItems: MutableList<SearchCondition?> = ArrayList()

    /**
     * These same list instances are posted on every refresh, so observers get one object that is
     * cleared and refilled in place.
     */
    private val curShowingFilterItems: MutableList<SearchCondition?> = ArrayList()
    private val curShowingSecondFilterItems: MutableList<SearchCondition?> = ArrayList()
    private val curShowingTopCondition: MutableList<SearchCondition?> = ArrayList()

    private val _onSiteListLiveData = MutableLiveData<List<IndexSlideSiteVOS?>?>()
    val onSiteListLiveData: LiveData<List<IndexSlideSiteVOS?>?> = _onSiteListLiveData

    private val _siteVerifyLiveData = MutableLiveData<Boolean>()
    val siteVerifyLiveData: LiveData<Boolean> = _siteVerifyLiveData

    private val _siteConfig = MutableLiveData<NewSiteConfigDTO>()
    val siteConfig: LiveData<NewSiteConfigDTO> = _siteConfig

    /**
     * Set through selectedPage; null makes loadNextPage report no more data, and resetPage sets it
     * back to null.
     */
    private var nextPageInfo: SitePage? = null

    var originalSearchWord: String? = null

    private var isTranslateKeyword: Boolean = false

    var pages: MutableList<SitePage?>? = ArrayList()

    /**
     * Starts at 0 and is never reset, so the first step sent is 1.
     */
    private var guidePopIndex = 0

    // 通过 Gson 序列化再反序列化得到条件列表的深拷贝
    private fun deepCopyCondition(filterItems: MutableList<SearchCondition?>): MutableList<SearchCondition?> {
        // Returns new objects, so changing options in the copy leaves the source list untouched.
        return GsonUtils.fromJson(
            GsonUtils.toJson(filterItems),
            GsonUtils.getListType(SearchCondition::class.java)
        )
    }

    fun getBanner() {
        // Uses the current site id, which is null until a site is set.
        getBanner(_onSetSiteLiveData.value)
    }

    private fun getBanner(sourceSiteId: Int?) {
        // BannerLoader is passed as the coroutine body and gets the site id and this ViewModel.
        viewModelScope.launch(block = BannerLoader(sourceSiteId, this@SiteProductListViewModel))
    }

    /**
     * Fetches one crawler page for a full URL; the error handler and collector get true for a
     * first page and false for a next page.
     */
    private fun getPageData(url: String?, isLoadMore: Boolean) {
        viewModelScope.launch {
            // Non-release builds send mercari keywords to their own crawler
            val baseUrl = if (ApplicationManager.RELEASE) {
                Constants.CRAWLER_URL
            } else if (url?.contains("mercari") == true) {
                Constants.MERCARI_CRAWLER_URL
            } else {
                Constants.CRAWLER_URL
            }
            // The URL is sent Base64-encoded, and the translate flag is sent as true or left out
            // as null, never false.
            RetrofitWrapper.Builder().baseUrl(baseUrl)
                .convertFactory(RestfulConverterFactory.create(SiteProductListResponse::class.java))
                .timeout(1L)
                .flowType()
                .build()
                .flowApi
                .getSiteProductList(EncodeUtils.base64Encode2String(url?.toByteArray()), if (isTranslateKeyword) true else null)
                .catch(PageDataErrorHandler(!isLoadMore, this@SiteProductListViewModel))
                .collect(PageDataCollector(!isLoadMore, this@SiteProductListViewModel))
        }
    }

    private fun getNormalPageData(url: String?) {
        getPageData(url, false)
    }

    // 递归收集选中项的参数，同名参数的值以逗号拼接
    private fun findSearchParams(
        child: SearchChild?,
        filterConditionMap: MutableMap<String, String?>
    ): MutableMap<String, String?> {
        // A control without options leaves the map unchanged.
        if (child?.options == null) {
            return filterConditionMap
        }
        // Only selected options with non-empty name and value count, and only their children are
        // walked, so children of an unselected option are skipped. Example: selected options
        // color=red and color=blue give color -> "red,blue".
        child.options?.forEach { option ->
            if (option == null || option.selected != true) return@forEach
            if (!TextUtils.isEmpty(option.name) && !TextUtils.isEmpty(option.value)) {
                val optionName: String = option.name ?: ""
                if (filterConditionMap.containsKey(optionName)) {
                    val existValue: String = filterConditionMap[optionName] ?: ""
                    val newValue = "$existValue,${option.value}"
                    filterConditionMap[optionName] = newValue
                } else {
                    filterConditionMap[optionName] = option.value
                }
                if (option.child != null) {
                    findSearchParams(option.child, filterConditionMap)
                }
            }
        }
        return filterConditionMap
    }

    /**
     * Builds topConditionParams from every control of mConditions plus selectedControl. An empty
     * list only clears the top map, or creates an empty save when none exists, and ignores
     * selectedControl.
     */
    fun generateTopConditionParamMap(mConditions: List<SearchCondition?>, selectedControl: SearchChild?) {
        if (mConditions.isEmpty()) {
            val resultParams = _conditionLiveData.value
            if (resultParams == null) {
                _conditionLiveData.postValue(
                    SearchConditionSave(LinkedHashMap(), LinkedHashMap(), LinkedHashMap())
                )
            } else {
                resultParams.topConditionParams = LinkedHashMap()
                _conditionLiveData.postValue(resultParams)
            }
            return
        }
        viewModelScope.launch {
            val resultMap: MutableMap<String, String?> = LinkedHashMap()
            mConditions.forEach { condition ->
                condition?.controls?.forEach { control -> findSearchParams(control, resultMap) }
            }
            findSearchParams(selectedControl, resultMap)
            // Reads the current save, keeps its filter and second-filter maps, and replaces only
            // the top map.
            val finalParams = _conditionLiveData.value
                ?: SearchConditionSave(LinkedHashMap(), LinkedHashMap(), LinkedHashMap())
            finalParams.topConditionParams = resultMap
            _conditionLiveData.postValue(finalParams)
        }
    }

    fun generateFilterDataParamMap(filterItems: List<SearchCondition?>) {
        if (filterItems.isEmpty()) {
            val finalParams = _conditionLiveData.value
            if (finalParams == null) {
                _conditionLiveData.postValue(SearchConditionSave(LinkedHashMap(), LinkedHashMap(), LinkedHashMap()))
            } else {
                finalParams.filterParams = LinkedHashMap()
                _conditionLiveData.postValue(finalParams)
            }
            return
        }
        // ConcurrentHashMap keeps no insertion order, so filter parameters reach the URL in any
        // order; it takes no null values, and findSearchParams only stores non-empty ones.
        val resultMap: MutableMap<String, String?> = ConcurrentHashMap()
        viewModelScope.launch {
            filterItems.forEach { condition ->
                condition?.controls?.forEach { control -> findSearchParams(control, resultMap) }
            }
            val finalParams = _conditionLiveData.value
                ?: SearchConditionSave(LinkedHashMap(), LinkedHashMap(), LinkedHashMap())
            finalParams.filterParams = resultMap
            _conditionLiveData.postValue(finalParams)
        }
    }

    /**
     * Same pattern as generateFilterDataParamMap, but for secondFilterParams and with an
     * insertion-ordered map.
     */
    fun generateSecondFilterDataParamMap(filterItems: List<SearchCondition?>) {
        if (filterItems.isEmpty()){
            val finalParams = _conditionLiveData.value
            if (finalParams == null){
                _conditionLiveData.postValue(SearchConditionSave(LinkedHashMap(), LinkedHashMap(), LinkedHashMap()))
            }else{
                finalParams.secondFilterParams = LinkedHashMap()
                _conditionLiveData.postValue(finalParams)
            }
            return
        }
        viewModelScope.launch {
            val resultMap: MutableMap<String, String?> = LinkedHashMap()
            filterItems.forEach { condition ->
                condition?.controls?.forEach { control -> findSearchParams(control, resultMap) }
            }
            val finalParams = _conditionLiveData.value
                ?: SearchConditionSave(LinkedHashMap(), LinkedHashMap(), LinkedHashMap())
            finalParams.secondFilterParams = resultMap
            _conditionLiveData.postValue(finalParams)
        }
    }

    /**
     * Reads keyword, site and saved conditions from their LiveData at the moment of the call.
     */
    fun getProductList() {
        getProductList(_onSearchLiveData.value, _onSetSiteLiveData.value, _conditionLiveData.value)
    }

    private fun getProductList(
        keyWord: String? = _onSearchLiveData.value,
        siteId: Int?,
        conditionSave: SearchConditionSave?
    ) {
        // A null site id only asks the site list to load. The URL below then stays null, and the
        // call ends with NETWORK_ERROR instead of a request.
        if (siteId == null)
            SiteConfigHelper.SiteListHolder.ensureSiteList()

        var siteUrl: String? = null

        if (siteId != null){
            // On a site index page the URL comes from getHomeUrlById, otherwise from
            // getSearchUrlById.
            siteUrl = if (_onIsSiteIndex.value == true)
                SiteRegistry.getHomeUrlById(siteId)
            else
                SiteRegistry.getSearchUrlById(siteId)
        }

        if (siteUrl.isNullOrEmpty()) {
            _announceSpecialEvent.value = AnnounceVO(AnnounceVO.NETWORK_ERROR, "")
            return
        }

        // The URL is the site's URL, then "keyword=..." if there is a keyword, then "&key=value"
        // for filter, top and second-filter parameters, in that order.
        val urlBuffer = StringBuilder(siteUrl)
        // Example: a site URL ending in '?', keyword shoes and filter size=40 give that URL
        // followed by "keyword=shoes&size=40". Keyword and values are appended as they are,
        // without URL encoding.
        if (!keyWord.isNullOrEmpty()) {
            urlBuffer.append("keyword=")
            urlBuffer.append(keyWord)
        }

        // Unlike appendQueryParams, this writes empty or null values too, as "key=".
        val appendParam: (Map.Entry<String, String?>) -> Unit = { entry ->
            urlBuffer.append('&').append(entry.key).append('=').append(entry.value ?: "")
        }

        conditionSave?.filterParams?.entries?.forEach(appendParam)
        conditionSave?.topConditionParams?.entries?.forEach(appendParam)
        conditionSave?.secondFilterParams?.entries?.forEach(appendParam)

        // 去掉末尾多余的 '?'
        try {
            // Strips only when nothing followed a site URL ending in '?'; siteUrl is non-empty
            // here, so the last index exists.
            if (urlBuffer[urlBuffer.length - 1] == '?') {
                urlBuffer.deleteCharAt(urlBuffer.length - 1)
            }
        } catch (e: Exception) {
            Logger.e(SiteProductListViewModel::class.java.name, e.message)
        }

        getNormalPageData(urlBuffer.toString())
    }

    /**
     * True for any string Kotlin parses as a Double, such as "3" or "2.5"; false for "Next" or
     * null.
     */
    private fun isNumber(s: String?): Boolean {
        return s?.toDoubleOrNull() != null
    }

    /**
     * After this, the next non-empty list given to a refresh becomes the new original.
     */
    fun clearAllDefaultCondition() {
        originalFilterItems.clear()
        originalSecondFilterItems.clear()
    }

    /**
     * Clears the maps in place without posting, so conditionLiveData observers are not notified; a
     * null save is left as it is.
     */
    fun clearProductCondition() {
        _conditionLiveData.value?.topConditionParams?.clear()
        _conditionLiveData.value?.filterParams?.clear()
        _conditionLiveData.value?.secondFilterParams?.clear()
    }

    fun clearProductSecondCondition() {
        _conditionLiveData.value?.secondFilterParams?.clear()
    }

    fun clearSecondCondition() {
        originalSecondFilterItems.clear()
    }

    /**
     * Finds the condition by equals in the shown second list and takes the original at the same
     * index, so both lists must keep the same order. A condition that isn't shown, or an index
     * past the originals, does nothing.
     */
    fun resetToDefaultSecondSelection(condition: SearchCondition?) {
        if (condition == null) {
            return
        }
        val conditionIndex = curShowingSecondFilterItems.indexOf(condition)
        if (conditionIndex <= -1 || conditionIndex >= originalSecondFilterItems.size) {
            return
        }

        // Copies first, so the original keeps its own controls after they are handed to the shown
        // condition.
        val originalCopy = deepCopyCondition(mutableListOf(originalSecondFilterItems[conditionIndex])).firstOrNull()
        condition.setControls(originalCopy?.controls)

        _showingSecondFilterItems.postValue(curShowingSecondFilterItems)
    }

    /**
     * Saves a copy as the top cache, then fills the shown top list with the caller's own objects.
     */
    fun refreshTopSelection(filterItems: MutableList<SearchCondition?>) {
        curTopCacheConditionItems = deepCopyCondition(filterItems)
        if (curShowingTopCondition.isNotEmpty()) {
            curShowingTopCondition.clear()
        }
        // The list is cleared at once and refilled in the launched coroutine; on the main thread
        // that coroutine runs immediately, because viewModelScope uses Dispatchers.Main.immediate.
        viewModelScope.launch {
            curShowingTopCondition.addAll(filterItems)
            _showingTopConditionItems.postValue(curShowingTopCondition)
        }
    }

    /**
     * The first non-empty list becomes the original and stays until clearAllDefaultCondition;
     * later calls update only the cache and the shown list.
     */
    fun refreshShowingSelection(filterItems: MutableList<SearchCondition?>) {
        curCacheFilterItems = deepCopyCondition(filterItems)
        if (originalFilterItems.isEmpty()) {
            originalFilterItems = deepCopyCondition(filterItems)
        }
        if (curShowingFilterItems.isNotEmpty()) {
            curShowingFilterItems.clear()
        }
        viewModelScope.launch {
            curShowingFilterItems.addAll(filterItems)
            _showingFilterItems.postValue(curShowingFilterItems)
        }
    }

    fun refreshShowingSecondSelection(filterItems: MutableList<SearchCondition?>) {
        curSecondCacheFilterItems = deepCopyCondition(filterItems)
        if (originalSecondFilterItems.isEmpty()) {
            originalSecondFilterItems = deepCopyCondition(filterItems)
        }
        if (curShowingSecondFilterItems.isNotEmpty()) {
            curShowingSecondFilterItems.clear()
        }
        viewModelScope.launch {
            curShowingSecondFilterItems.addAll(filterItems)
            _showingSecondFilterItems.postValue(curShowingSecondFilterItems)
        }
    }

    /**
     * 恢复原始条件
     */
    fun resetOriginalSelection() {
        // Passes a copy, so editing the restored items leaves the originals unchanged.
        refreshShowingSelection(deepCopyCondition(originalFilterItems))
    }

    fun resetLastTopSelection() {
        refreshTopSelection(curTopCacheConditionItems)
    }

    /**
     * 设置当前的筛洗条件
     */
    fun resetLastSelection() {
        // The cache objects become the shown items, and refreshShowingSelection then replaces the
        // cache with a fresh copy, so later edits don't reach it.
        refreshShowingSelection(curCacheFilterItems)
    }

    fun resetLastSecondSelection() {
        refreshShowingSecondSelection(curSecondCacheFilterItems)
    }

    fun resetPopUI(){
        _onResetPopUI.value = true
    }

    fun onBackClick() {
        _onBackClick.value = true
    }

    /**
     * A null or empty list changes nothing. With no site chosen yet, the first site is chosen and
     * an auto refresh is asked for; otherwise the current id is set again, so observers receive it
     * once more.
     */
    fun setNewSiteListInfo(siteList: List<IndexSlideSiteVOS?>?) {
        val currentSiteId = _onSetSiteLiveData.value
        if (!siteList.isNullOrEmpty()){
            if (currentSiteId == null){
                setCurSite(siteList.firstOrNull()?.siteId)
                goAutoRefresh()
            }else{
                setCurSite(currentSiteId)
            }
        }
    }

    /**
     * setValue here and in the other non-posting setters must run on the main thread.
     */
    fun setCurSite(curSiteId: Int?) {
        _onSetSiteLiveData.value = curSiteId
    }

    fun setCurIsIndex(isSiteIndex: Boolean) {
        _onIsSiteIndex.value = isSiteIndex
    }

    fun showMasaLoading(needShow: Boolean) {
        _isShowMasaLoadingView.value = needShow
    }

    /**
     * A failed request posts null as the site list; responses go to SlideCollector.
     */
    fun getAllSiteList() {
        viewModelScope.launch {
            RetrofitWrapper.Builder()
                .baseUrl(Constants.VALROVIK_URL).convertFactory(
                    RestfulConverterFactory.create(
                        IndexSlideSiteVOS::class.java
                    )
                )
                .timeout(1L)
                .flowType()
                .build()
                .flowApi
                .getAllSiteList()
                .catch {
                    _onSiteListLiveData.postValue(null)
                }
                .collect(SlideCollector(this@SiteProductListViewModel))
        }
    }

    /**
     * Verifies the Amazon site with the given answer. Success reloads the product list, any other
     * result posts true (read as showCaptcha), and a network failure only shows a toast.
     */
    fun getSiteVerify(validate: String) {
        viewModelScope.launch {
            RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL)
                .convertFactory(RestfulConverterFactory.create(Any::class.java)).flowType().build().flowApi
                .getSiteVerify(AmazonSite().getSiteId(), validate)
                .catch { e ->
                    MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(e))
                }.collect {
                    if (it?.isSuccess() == true) {
                        getProductList()
                    } else {
                        _siteVerifyLiveData.postValue(true)
                    }
                }
        }
    }

    fun initSelection(filterItems: MutableList<SearchCondition?>) {
        // This holds a copy of the caller's list. When the list is non-empty,
        // refreshShowingSelection keeps it as the original.
        originalFilterItems = deepCopyCondition(filterItems)
        refreshShowingSelection(filterItems)
    }

    fun goNextGuidePop() {
        viewModelScope.launch {
            // The send waits until a collector takes the step.
            guidePopIndex++
            _isShowGuidePopStep.send(guidePopIndex)
        }
    }

    fun loadSiteConfig(vos: IndexSlideSiteVOS?) {
        viewModelScope.launch {
            // If vos is null the filter drops every site, so siteConfig is never updated. flowOn
            // applies only to the list emission above it; the filter and collect stay on the
            // launching context.
            val sites = SiteRegistry.getSites().asFlow()
                .flowOn(Dispatchers.Default)
                .filter { vos != null && it.getSiteId() == vos.getSiteId() }
            // If several sites share the id, the last one stays as siteConfig.
            sites.collect {
                _siteConfig.value = it
            }
        }
    }


    fun loadNextPage() {
        viewModelScope.launch {
            // Needs selectedPage set to a page with a URL; otherwise null goes to the next-page
            // channel, which ends paging in productListFlow.
            if (nextPageInfo != null && !nextPageInfo?.url.isNullOrEmpty()){
                getPageData(nextPageInfo?.url, true)
            }else{
                _nextPageProductInfo.send(null)
            }
        }
    }

    fun goAutoRefresh(){
        _onAutoRefresh.value = true
    }

    fun setSearchKeyWord(keyWord: String?) {
        _onSearchLiveData.value = keyWord
    }

    fun setSearchTranslate(isTranslateKeyword: Boolean){
        // Read by getPageData when the next request is built.
        this.isTranslateKeyword = isTranslateKeyword
    }

    // Appends "&key=value" for every entry whose value is not empty
    fun appendQueryParams(builder: StringBuilder, params: Map<String, String?>) {
        params.entries.forEach { entry ->
            if (!entry.value.isNullOrEmpty()) {
                builder.append("&")
                builder.append(entry.key)
                builder.append("=")
                builder.append(entry.value)
            }
        }
    }

    // Names the helper classes of this package use for the members above.
    val captchaLiveData: MutableLiveData<Boolean> get() = _siteVerifyLiveData
    val refreshChannel: Channel<SiteProductListResponse?> get() = _newProductInfo
    val loadMoreChannel: Channel<SiteProductListResponse?> get() = _nextPageProductInfo
    val errorState: MutableLiveData<AnnounceVO> get() = _announceSpecialEvent
    val errorLiveData: MutableLiveData<AnnounceVO> get() = _announceSpecialEvent
    val slideLiveData: MutableLiveData<List<IndexSlideSiteVOS?>?> get() = _onSiteListLiveData
    val paramLiveData: MutableLiveData<SearchConditionSave?> get() = _conditionLiveData
    /**
     * The setter stores a mutable copy, so later changes to the passed list don't show up in
     * pages.
     */
    var filteredPages: List<SitePage?>?
        get() = pages
        set(value) { pages = value?.toMutableList() }
    var selectedPage: SitePage?
        get() = nextPageInfo
        set(value) { nextPageInfo = value }

    /**
     * True only for number strings; see isNumber.
     */
    fun matchesKeyword(text: String?): Boolean = isNumber(text)

    fun updateKeyword(keyword: String?) {
        originalSearchWord = keyword
    }

    // The names SiteProductListFragment uses for the members above.
    val errorMessage: LiveData<String> get() = showDialog
    val resetUi: LiveData<Boolean> get() = onResetPopUI
    val currentSiteId: LiveData<Int?> get() = onSetSiteLiveData
    val siteList: LiveData<List<IndexSlideSiteVOS?>?> get() = onSiteListLiveData
    val loadTrigger: LiveData<String?> get() = onSearchLiveData
    val sortConditions: LiveData<MutableList<SearchCondition?>> get() = showingToCondition
    val filterConditions: LiveData<MutableList<SearchCondition?>> get() = showingFilterItems
    val secondConditions: LiveData<MutableList<SearchCondition?>> get() = showingSecondFilterItems
    val savedCondition: LiveData<SearchConditionSave?> get() = conditionLiveData
    val autoRefresh: LiveData<Boolean> get() = onAutoRefresh
    val hideFilterBar: LiveData<Boolean> get() = onIsSiteIndex
    val banners: LiveData<List<SiteListBannerResponse?>?> get() = bannerLiveData
    val showCaptcha: LiveData<Boolean> get() = siteVerifyLiveData
    val showMask: LiveData<Boolean> get() = isShowMasaLoadingView
    val emptyState: LiveData<AnnounceVO> get() = announceSpecialEvent

    /**
     * Products shown so far; only productListFlow's map changes them.
     */
    private val shownProducts = ArrayList<ProductListInfo>()
    /**
     * CONFLATED keeps just the newest value, so trySend never waits and a slow collector sees only
     * the latest state.
     */
    private val _noMoreData = Channel<Boolean>(Channel.CONFLATED)
    val noMoreDataFlow: Flow<Boolean> = _noMoreData.receiveAsFlow()
    private val _loading = Channel<Boolean>(Channel.CONFLATED)
    val loadingFlow: Flow<Boolean> = _loading.receiveAsFlow()

    /**
     * The products shown: a first page replaces them, a next page is added to them. Each page also
     * tells whether a next page exists and ends the loading.
     */
    val productListFlow: Flow<List<ProductListInfo>> = merge(
        newProductInfoFlow.map { shownProducts.clear(); it },
        nextPageProductInfoFlow
    ).map { response ->
        response?.result?.listProductInfos?.let { shownProducts.addAll(it) }
        // Paging ends on a null response, as sent by loadNextPage, or on a page with no following
        // numbered page.
        _noMoreData.trySend(response == null || !hasNextPage(response))
        _loading.trySend(false)
        // Returns a copy, so collectors keep a stable list while shownProducts changes for the
        // next page.
        ArrayList(shownProducts)
    }

    /**
     * Pages whose text is a number are taken in order; the current one is the first with no URL,
     * and a next page exists when the numbered entry after it has a URL. Example: "1" without URL
     * and "2" with URL give index 0 and true; "1" with URL and "2" without give index 1, nothing
     * after, false.
     */
    private fun hasNextPage(response: SiteProductListResponse): Boolean {
        val numbered = response.result?.pages?.filter { isNumber(it?.text) } ?: return false
        // With no empty URL, indexOfFirst returns -1, so the first numbered entry is the one
        // checked.
        val current = numbered.indexOfFirst { it?.url.isNullOrEmpty() }
        return !numbered.getOrNull(current + 1)?.url.isNullOrEmpty()
    }

    fun loadProducts() = getProductList()

    fun loadSiteList() = getAllSiteList()

    fun updateSiteList(list: List<IndexSlideSiteVOS?>?) = setNewSiteListInfo(list)

    fun setSiteId(siteId: Int?) = setCurSite(siteId)

    fun loadMore() = loadNextPage()

    fun showGuide() = goNextGuidePop()

    fun resetFilterUi() = resetPopUI()

    fun clearConditions() = clearProductCondition()

    /** The previous site's original filters no longer apply. */
    fun resetSearch() = clearAllDefaultCondition()

    /**
     * Loads the config of the given site, but banners for the current site id, so setSiteId should
     * come first.
     */
    fun onSiteChanged(site: IndexSlideSiteVOS?) {
        loadSiteConfig(site)
        getBanner()
    }

    /** A refresh starts again from the first page. */
    fun resetPage() {
        nextPageInfo = null
    }

    /**
     * Both use the current site id, keyword and conditions.
     */
    fun refreshSiteData() {
        getBanner()
        getProductList()
    }

    /**
     * Sets both the loading view LiveData and loadingFlow; productListFlow sends false to the
     * latter when a page arrives.
     */
    fun setLoading(loading: Boolean) {
        showMasaLoading(loading)
        _loading.trySend(loading)
    }

    /**
     * Closing without confirming goes back to the last confirmed filters.
     */
    fun onFilterWindowDismiss() = resetLastSelection()

    fun onSecondFilterWindowDismiss() = resetLastSecondSelection()

    /** The confirmed filters become the ones a later dismiss goes back to. */
    fun onFilterConfirm() {
        curCacheFilterItems = deepCopyCondition(curShowingFilterItems)
    }

    /**
     * Same as onFilterConfirm, for the second filter list.
     */
    fun onSecondFilterConfirm() {
        curSecondCacheFilterItems = deepCopyCondition(curShowingSecondFilterItems)
    }

    /**
     * Only updates the saved parameters, partly in a launched coroutine; loading the products
     * takes a separate loadProducts call.
     */
    fun searchWithFilter(conditions: List<SearchCondition?>) = generateFilterDataParamMap(conditions)

    fun searchWithSecondConditions(conditions: List<SearchCondition?>) = generateSecondFilterDataParamMap(conditions)

    fun searchWithSort(conditions: List<SearchCondition?>, child: SearchChild?) = generateTopConditionParamMap(conditions, child)

    fun resetFilter() = resetOriginalSelection()

    /**
     * Restores one second-filter condition from its original.
     */
    fun resetCondition(condition: SearchCondition?) = resetToDefaultSecondSelection(condition)
}
