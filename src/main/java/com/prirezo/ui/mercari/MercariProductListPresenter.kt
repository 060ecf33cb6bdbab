/*
 * Drives a Mercari product search screen by keeping the chosen category, keyword, merchant URL and
 * selected sort and filter items, turning them into a request, and pushing results, categories,
 * messages and captcha prompts to the viewer. Changing the category, a sort or the keyword resets
 * the paging fields, so the next loadPage(false) starts again from the first page. Later pages are
 * reached by following page links returned in each response, not by computing offsets. Sort option
 * lists are read from XML resources once and cached by resource id.
 */
package com.prirezo.ui.mercari

import android.text.TextUtils
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.site.MercariSite
import com.prirezo.ui.base.BasePresenter
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.XmlListLoader
import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.log.Logger
import com.wangjie.androidbucket.utils.SetUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.model.MercariCategoryDTO
import valrovik.com.provider.model.YahooSort

class MercariProductListPresenter : BasePresenter<MercariProductListViewer>() {

    /**
     * Page number to look for among the response's page links; it starts at 1 and is increased
     * after every successful load.
     */
    private var linkPage = 1
    private var searchKey: String? = null
    /**
     * Parameters of the next page's link. When null or empty, loadPage(true) only stops the
     * refresh indicator and returns.
     */
    private var pageParam: String? = null
    private var isLoadMore = false
    private var merchantUrl: String? = null
    private var currCategory: MercariCategoryDTO? = null
    /**
     * Sort option lists, keyed by the XML resource id they were loaded from.
     */
    private val sortItems: MutableMap<Int, List<YahooSort>> = HashMap()
    /**
     * Selected sort and filter items; generateQuery builds the request parameters from this set.
     */
    private val queryParams: HashSet<YahooSort?> = hashSetOf()

    init {
        // On the first load the default list is read asynchronously, so its first item joins
        // queryParams only after that load finishes.
        initSortItems()
    }

    /**
     * Drops every selected sort, then re-adds the first default sort item.
     */
    fun selectCategory(category: MercariCategoryDTO?) {
        pageParam = null
        linkPage = 1
        this.currCategory = category
        queryParams.clear()
        initSortItems()
    }

    /**
     * A non-null sort toggles: it is added if absent; if an equal item exists, a matching item of
     * the same type is removed ("price" re-adds the new one unless priceEquals holds); otherwise
     * it replaces the existing item of that type. A null sort removes the item of that type and
     * any "price" item, then adds priceSort.
     */
    fun selectSort(sort: YahooSort?, type: String?, priceSort: YahooSort?) {
        pageParam = null
        linkPage = 1
        if (sort != null) {
            if (!queryParams.contains(sort)) {
                queryParams.add(sort)
            } else {
                // Any one selected item whose sortType equals the given type, or null.
                val tagParam = SetUtil.filterItem(queryParams) { it.sortType == type }
                val item = SetUtil.filterItem(queryParams) {
                    TextUtils.equals(type, it.sortType) && TextUtils.equals(sort.sortValue, it.sortValue)
                }
                if (item != null) {
                    if ("price" == type) {
                        queryParams.remove(item)
                        if (!item.priceEquals(sort)) {
                            queryParams.add(sort)
                        }
                    } else {
                        queryParams.remove(item)
                    }
                } else {
                    // A new value of a type that is already selected replaces the old one, e.g.
                    // status A then status B keeps only B.
                    tagParam?.let { queryParams.remove(it) }
                    queryParams.add(sort)
                }
            }
        } else {
            val tagParam = SetUtil.filterItem(queryParams) { it.sortType == type }
            val priceTypeParam = SetUtil.filterItem(queryParams) { TextUtils.equals("price", it.sortType) }
            tagParam?.let { queryParams.remove(tagParam) }
            priceTypeParam?.let { queryParams.remove(priceTypeParam) }
            queryParams.add(priceSort)
        }
    }

    /**
     * "price" also counts as active when a "price_type" item is selected; unknown tags are never
     * active.
     */
    fun isSortActive(tag: String?): Boolean {
        return when (tag) {
            "default", "status" -> {
                queryParams.contains(YahooSort(tag))
            }
            "price" -> {
                queryParams.contains(YahooSort(tag)) || queryParams.contains(YahooSort("price_type"))
            }
            "sell" -> {
                SetUtil.filterItem(queryParams) { "sell" == it.sortType } != null
            }
            else -> false
        }
    }

    /**
     * Category parameters come first, then the keyword, then every selected item's params. Values
     * under the "screen" key go through SetUtil.mergeMap with a comma-joining lambda, so several
     * items can add to one key.
     */
    fun generateQuery(): Map<String, Any?>? {
        val result = HashMap<String, Any?>()
        val param = HashMap<String, String>()
        currCategory?.categoryId?.let {
            result.putAll(currCategory!!.searchQueryParam())
        }
        if (!TextUtils.isEmpty(searchKey)) {
            result["keyword"] = searchKey
        }
        for (yahooSort in queryParams) {
            val params = yahooSort!!.params()
            SetUtil.mergeMap(param, params, { "screen" == it }, { key, value ->
                (if (!TextUtils.isEmpty(key)) value + "," + key else key)!!
            })
            param.putAll(params)
        }
        result.putAll(param)
        return result
    }

    fun getCurrCategory(): MercariCategoryDTO? {
        return currCategory
    }

    fun getSortText(tag: String): String? {
        return if ("sell" == tag) {
            val sellsTag = SetUtil.filterItems(queryParams) { "sell" == it.sortType }
            if (!SetUtil.isEmpty(sellsTag)) {
                if (sellsTag!!.size == 1) {
                    sellsTag[0]?.getSortName()
                } else {
                    ValrovikApplication.getInstance().getString(R.string.multi_select)
                }
            } else {
                YahooSort(tag).getSortTypeE()
            }
        } else {
            SetUtil.filterItem(queryParams) {
                tag == it.sortType
            }?.getSortName() ?: YahooSort(tag).getSortTypeE()
        }
    }

    /**
     * A fresh load resets paging, and a load-more without a known next link ends at once.
     */
    fun loadPage(loadMore: Boolean) {
        if (!loadMore) {
            pageParam = null
            linkPage = 1
        } else if (TextUtils.isEmpty(pageParam)) {
            view.stopRefreshing()
            return
        }
        // The first page of a normal search sends generateQuery(); a merchant listing starts from
        // merchantUrl, and every later page sends the stored page link instead.
        val api =
            if (!loadMore && TextUtils.isEmpty(merchantUrl)) {
                RetrofitWrapper.Builder().baseUrl(Constants.MERCARI_CRAWLER_URL).timeout(1)
                    .build().api.mercariSearch(generateQuery())
            } else {
                RetrofitWrapper.Builder().baseUrl(Constants.MERCARI_CRAWLER_URL).timeout(1)
                    .build().api.newCrawlerApi(if (TextUtils.isEmpty(pageParam)) merchantUrl else pageParam)
            }
        api.subscribe({ response ->
            view?.let { viewer ->
                viewer.stopRefreshing()
                // The crawler reports failures inside a normal response, so the HTTP error path
                // below only covers transport errors.
                if (TextUtils.equals("error", response.indexTypeValue)) {
                    if (MasaTextUtil.isSlideCaptchaKey(response.message)) {
                        // Remembered so that onCaptchaSolved can repeat this same load once the
                        // slide captcha has been passed.
                        isLoadMore = loadMore
                        viewer.showCaptcha()
                    } else {
                        viewer.showMessage(response.message)
                    }
                } else {
                    // The first argument is true for a fresh load, because pageParam was cleared
                    // before the request. It is false for load-more, which needs a non-empty
                    // pageParam.
                    viewer.showSearchResults(TextUtils.isEmpty(pageParam), response.searchResult.list)
                    // Example: after page 1 loads, linkPage becomes 2 and the link whose text is
                    // "2" supplies pageParam. If no such link exists, pageParam turns null and
                    // paging ends.
                    linkPage++
                    val nextPageLink = SetUtil.filterItem(response.searchResult.pageLinks) { link ->
                        TextUtils.equals(linkPage.toString(), link.text)
                    }
                    pageParam = nextPageLink?.linkParams
                    viewer.showCategories(response.mercariCategoryVOList as MutableList<MercariCategoryDTO>)
                }
            }
        }, { throwable ->
            Logger.e(className, throwable)
            view?.let { viewer ->
                viewer.stopRefreshing()
                viewer.showMessage(ResponseHandlers.getNetworkErrorMessage(throwable))
            }
        }).disposeOnDestroy()
    }

    fun setSearchKey(query: String?) {
        pageParam = null
        linkPage = 1
        this.searchKey = query
    }

    fun setMerchantUrl(merchantUrl: String?) {
        this.merchantUrl = merchantUrl
    }

    /**
     * The server checks the captcha token. On failure the captcha is shown again; on success the
     * load that hit the captcha is repeated with the saved isLoadMore.
     */
    fun onCaptchaSolved(validate: String) {
        RetrofitWrapper.getDefaultApi().getSiteVertify(MercariSite().site, validate).compose(ResponseHandlers.createErrorToastHandler(view))
            .subscribe({ res ->
                if (!res.isSuccess) {
                    view?.showBottomToast(res.error)
                    view?.showCaptcha()
                } else {
                    loadPage(isLoadMore)
                }
            }, { it.printStackTrace() }).disposeOnDestroy()
    }

    /**
     * Uses the cached default list when present; otherwise it loads and caches it, then selects
     * its first item.
     */
    private fun initSortItems() {
        val xmlRes = R.xml.mercari_search_sort
        if (sortItems[xmlRes] != null)
            queryParams.add(sortItems[xmlRes]!![0])
        if (sortItems[xmlRes] == null)
            XmlListLoader.loadXmlList(xmlRes, YahooSort::class.java).subscribe({
                sortItems[xmlRes] = it
                queryParams.add(it[0])
            }, { it.printStackTrace() }).disposeOnDestroy()
    }

    // Has no implementation yet.
    private fun getRealResXmlByLanguage(xmlId: Long) {
    }

    /**
     * Unknown tags are ignored. A cached list opens the popup at once; otherwise the list is
     * loaded, cached under its resource id and then shown.
     */
    fun changeSort(tag: String) {
        val xmlRes = when (tag) {
            "default" -> R.xml.mercari_search_sort
            "status" -> R.xml.mercari_search_sort_status
            "sell" -> R.xml.mercari_search_sell_status
            "price" -> R.xml.mercari_search_price
            else -> -1
        }
        if (-1 == xmlRes)
            return
        if (sortItems[xmlRes] != null)
            view.showSortPopup(HashMap<String, List<YahooSort>>().apply {
                sortItems[xmlRes]?.let { put(tag, it) }
            }, queryParams, null)
        else
            Observable.zip(XmlListLoader.loadXmlList(xmlRes, YahooSort::class.java)
                ?: Observable.just(arrayListOf()), Observable.just(xmlRes), Observable.just(tag), { res, sort, sortTag ->
                sortItems[sort] = res
                HashMap<String, List<YahooSort>>().apply { put(sortTag, res) }
            })
                .subscribe({
                    // The map holds one entry, keyed by the requested tag.
                    view.showSortPopup(it, queryParams, it["price_type"])
                }, { view.dismissLoading() }).disposeOnDestroy()
    }

    /** Hands the subscription to the presenter, which disposes it when the view goes away. */
    private fun Disposable.disposeOnDestroy() = addDisposable(this)
}
