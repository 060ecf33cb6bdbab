package com.prirezo.ui.mercari

import com.prirezo.ui.base.BaseViewer
import valrovik.com.provider.model.MercariCategoryDTO
import valrovik.com.provider.model.NewSearchVO
import valrovik.com.provider.model.YahooSort

/**
 * The flea-market search result list as MercariProductListPresenter's view.
 */
interface MercariProductListViewer : BaseViewer {
    /** A page of results; isRefresh replaces the list, otherwise the page is appended. */
    fun showSearchResults(isRefresh: Boolean, searchResult: List<NewSearchVO>?)

    fun dismissLoading()

    fun showCategories(results: MutableList<MercariCategoryDTO>)

    /** The sort and filter options of one kind, the chosen ones and the price steps. */
    fun showSortPopup(sorts: Map<String, List<YahooSort>>?, queryParams: Set<YahooSort?>?, priceSorts: List<YahooSort>?)

    fun stopRefreshing()

    /** The site asks for a slide captcha before it answers. */
    fun showCaptcha()
}
