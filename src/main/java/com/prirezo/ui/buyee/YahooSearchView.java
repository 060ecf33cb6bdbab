/*
 * Callbacks a search presenter uses to hide loading, show categories, search results and sort
 * options, or report that sort lists failed to load. YahooSearchPresenter passes replaceAll as
 * true when results are a first page rather than a following page.
 */
package com.prirezo.ui.buyee;

import com.prirezo.ui.base.BaseView;

import java.util.List;
import java.util.Map;
import java.util.Set;

import valrovik.com.provider.http.response.YahooCategory;
import valrovik.com.provider.model.NewSearchVO;
import valrovik.com.provider.model.YahooSort;

interface YahooSearchView extends BaseView {
    void hideLoading();

    void showCategories(List<YahooCategory> dataList, YahooCategory category, YahooCategory subCategory);

    void showSearchResults(boolean replaceAll, List<NewSearchVO> resultList);

    void showSortError();

    /**
     * priceTypeSorts is the price-type sort list and may be null.
     */
    void showSortOptions(Map<String, List<YahooSort>> sortListsMap, Set<YahooSort> selectedSorts, List<YahooSort> priceTypeSorts);
}
