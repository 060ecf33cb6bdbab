/*
 * Holds the state of a Yahoo auction search (category, keyword, crawler path, selected sort
 * options and the next-page link of the last result) and turns it into crawler requests whose
 * results go to a YahooSearchView. Sort option lists are read from XML resources through
 * XmlListLoader and cached by resource id so later requests reuse them. toggleSort edits the
 * selected sorts, buildSearchParams flattens category, keyword and sorts into query parameters,
 * and search sends either those parameters, a crawler path or a stored next-page link. Changing
 * category, keyword or sort clears the page link so the next search starts from the first page.
 */
package com.prirezo.ui.buyee;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.XmlListLoader;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.YahooCategory;
import valrovik.com.provider.model.NewPageLinks;
import valrovik.com.provider.model.NewSiteCrawlerResponse;
import valrovik.com.provider.model.YahooSort;

class YahooSearchPresenter extends BasePresenter<YahooSearchView> {

    /**
     * Sort lists keyed by XML resource id; filled by cacheSorts and zipSortLists, and checked
     * before any resource is loaded again.
     */
    private final Map<Integer, List<YahooSort>> sortCache = new HashMap<>();

    /**
     * Current sort choices across all sort types; each entry contributes its params to
     * buildSearchParams.
     */
    private final HashSet<YahooSort> selectedSorts = new HashSet<>();

    private YahooCategory category;

    private String keyword;

    /**
     * When set, a new search goes to newCrawlerApi with this path instead of building query
     * parameters.
     */
    private String crawlerPath;

    /**
     * Link params of the next page from the last result; null or empty means there is no further
     * page, so search(true) stops.
     */
    private String pageLinkParams;

    /**
     * A new presenter has an empty cache, so the default list is loaded asynchronously here and
     * its first entry is selected when it arrives; until then selectedSorts is empty.
     */
    YahooSearchPresenter() {
        loadDefaultSorts();
    }

    private void loadDefaultSorts() {
        List<YahooSort> cachedSorts = sortCache.get(R.xml.yahoo_search_sort);
        if (cachedSorts == null) {
            addDisposable(
                    XmlListLoader.loadXmlList(R.xml.yahoo_search_sort, YahooSort.class)
                    .subscribe(
                            this::cacheSorts,
                            YahooSearchPresenter::ignoreSortError
                    )
            );
        } else {
            selectedSorts.add(cachedSorts.get(0));
        }
    }

    private static void ignoreSortError(Throwable t) throws Exception {

    }

    /**
     * Caching under the default resource id lets later setCategory calls select the default entry
     * without reloading.
     */
    private void cacheSorts(List<YahooSort> yahooSorts) throws Exception {
        sortCache.put(R.xml.yahoo_search_sort, yahooSorts);
        selectedSorts.add(yahooSorts.get(0));
    }

    /**
     * Only a successful, non-empty list reaches the view, with no category or sub-category
     * preselected; other replies and errors change nothing.
     */
    private void onCategoriesLoaded(CommonListResponse<YahooCategory> response) throws Exception {
        if (response.isSuccess() && !SetUtil.isEmpty(response.getResultList())) {
            view.showCategories(response.getResultList(), null, null);
        }
    }

    private static void onCategoriesError(Throwable e) throws Exception {

    }

    /**
     * An index type of "error" marks a failed crawl whose message is shown. Otherwise replaceAll
     * is computed before pageLinkParams is overwritten, so it is true only for a first page; the
     * next-page link then replaces pageLinkParams, and with no such link null ends paging.
     */
    private void onSearchResult(NewSiteCrawlerResponse response) throws Exception {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if (!TextUtils.equals("error", response.getIndexTypeValue())) {
            view.showSearchResults(TextUtils.isEmpty(pageLinkParams), response.getAuctionSearch().getList());
            NewPageLinks pageLinks = SetUtil.filterItem(response.getAuctionSearch().getPageLinks(), YahooSearchPresenter::isNextPageLink);
            if (pageLinks != null) {
                pageLinkParams = pageLinks.getLinkParams();
            } else {
                pageLinkParams = null;
            }
        } else {
            view.showMessage(response.getMessage());
        }
    }

    private static boolean isNextPageLink(NewPageLinks page) throws Exception {
        // The "next page" link is found by its text.
        return TextUtils.equals("次へ", page.getText());
    }

    /**
     * Logged even when no view is attached, then reported to the view as a network error message.
     */
    private void onSearchError(Throwable e) throws Exception {
        Logger.e(className, e);
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.showMessage(ResponseHandlers.getNetworkErrorMessage(e));
    }

    /**
     * Zip combiner for loadSortOptions: caches the main list under resId and maps keyType to it.
     * The price-type list is added under price_type and cached only when non-empty, so an empty
     * list leaves no entry and onSortListsLoaded passes null.
     */
    private Map zipSortLists(
            List<YahooSort> mainSorts,
            List<YahooSort> priceTypeSorts,
            Integer resId,
            String keyType
    ) throws Exception {
        sortCache.put(resId, mainSorts);
        Map<String, List<YahooSort>> sortListsMap = new HashMap<>();
        sortListsMap.put(keyType, mainSorts);

        if (!SetUtil.isEmpty(priceTypeSorts)) {
            sortListsMap.put("price_type", priceTypeSorts);
            sortCache.put(R.xml.yahoo_search_sort_price_type, priceTypeSorts);
        }
        return sortListsMap;
    }
    private void onSortListsLoaded(Map sortListsMap) throws Exception {
        view.showSortOptions(sortListsMap, selectedSorts, (List<YahooSort>) sortListsMap.get("price_type"));
    }

    private void onSortListError(Throwable throwable) throws Exception {
        view.showSortError();
    }

    /**
     * Resets paging and replaces the selection with only the default sort; if the default list is
     * not cached yet, it is selected when its load finishes.
     */
    public void setCategory(YahooCategory category) {
        pageLinkParams = null;
        this.category = category;
        selectedSorts.clear();
        loadDefaultSorts();
    }

    /**
     * Updates the selection for one sort type. A sort not yet in the set is added as is. For one
     * already in the set, a selected sort matching both type and value is removed, which toggles
     * it off, except for price, where the sort is added back when its price differs. With no value
     * match, any sort of the same type is replaced. A null sort clears one sort of keyType and one
     * price sort, then adds emptySort.
     */
    public void toggleSort(YahooSort sort, String keyType, YahooSort emptySort) {
        pageLinkParams = null;
        if (sort != null) {
            if (!selectedSorts.contains(sort)) {
                selectedSorts.add(sort);
            } else {
                // recommendedFilter is any selected sort of keyType whatever its value; it is used
                // only when no value match exists.
                YahooSort recommendedFilter = SetUtil.filterItem(selectedSorts, test -> isSameSortType(keyType, test));
                YahooSort oldSort = SetUtil.filterItem(selectedSorts, test -> isSameSortValue(keyType, sort, test));
                if (oldSort != null) {
                    // has selected this sort value.
                    if (!"price".equals(keyType)) {
                        // sort not 'price', remove from set.
                        selectedSorts.remove(oldSort);
                    } else {
                        // price sort type, deselect the old sort, and select the new one if its price differs.
                        selectedSorts.remove(oldSort);
                        if (!oldSort.priceEquals(sort)) {
                            selectedSorts.add(sort);
                        }
                    }
                } else {
                    // clear old selected type sort if not the same.
                    if (recommendedFilter != null) {
                        selectedSorts.remove(recommendedFilter);
                    }
                    selectedSorts.add(sort);
                }
            }
        } else {
            // no sort selected of this key type, clear from existing set.
            YahooSort oldSort = SetUtil.filterItem(selectedSorts, test -> isSortOfType(keyType, test));
            // The price sort is cleared whatever keyType is, e.g. clearing status while a price
            // range is selected drops both before emptySort is added.
            YahooSort oldPriceSort = SetUtil.filterItem(selectedSorts, YahooSearchPresenter::isPriceSort);
            if (oldSort != null) {
                selectedSorts.remove(oldSort);
            }

            if (oldPriceSort != null) {
                selectedSorts.remove(oldPriceSort);
            }

            selectedSorts.add(emptySort);
        }
    }

    private static boolean isSortOfType(String keyType, YahooSort sort) throws Exception {
        return TextUtils.equals(keyType, sort.getSortType());
    }

    private static boolean isSameSortType(String keyType, YahooSort sort) throws Exception {
        return TextUtils.equals(keyType, sort.getSortType());
    }

    private static boolean isPriceSort(YahooSort sort) throws Exception {
        return TextUtils.equals("price", sort.getSortType());
    }

    private static boolean isSameSortValue(String keyType, YahooSort sort, YahooSort test) throws Exception {
        return TextUtils.equals(keyType, test.getSortType()) && TextUtils.equals(sort.getSortValue(), test.getSortValue());
    }

    private static boolean isOtherSort(YahooSort sort) {
        return "other".equals(sort.getSortType());
    }

    /**
     * recommend and status test equality against a YahooSort built from the type name; price also
     * accepts a price_type entry; other accepts any sort typed other; any other type returns
     * false.
     */
    public boolean isSortSelected(String sortType) {
        switch (sortType) {
            case "recommend":
            case "status":
                return selectedSorts.contains(new YahooSort(sortType));
            case "price":
                return selectedSorts.contains(new YahooSort(sortType)) || selectedSorts.contains(new YahooSort("price_type"));
            case "other":
                return SetUtil.filterItem(selectedSorts, YahooSearchPresenter::isOtherSort) != null;
            default:
                return false;
        }
    }

    /**
     * Category params go in first, then the keyword if non-empty, then each selected sort's
     * params, which overwrite earlier keys through putAll; before that, SetUtil.mergeMap is given
     * a test for the screen key and joinParam. Sorts are visited in HashSet iteration order.
     */
    public Map<String, String> buildSearchParams() {
        Map<String, String> params = new HashMap<>();
        if (category != null) {
            params.putAll(category.searchQueryParam());
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        for (YahooSort sort: selectedSorts) {
            Map<String, String> sortParams = sort.params();
            SetUtil.mergeMap(params, sortParams, "screen"::equals, YahooSearchPresenter::joinParam);
            params.putAll(sortParams);
        }
        return params;
    }

    /**
     * Appends the new value after the existing one, e.g. origin 1 and new 2 give "1,2"; an empty
     * or null new value is returned as is.
     */
    private static String joinParam(String newParam, String originParam) {
        if (!TextUtils.isEmpty(newParam)) {
            return originParam + "," + newParam;
        }
        return newParam;
    }

    public YahooCategory getCategory() {
        return category;
    }

    /**
     * For other, no selection gives the type's default label, one gives that sort's name, several
     * give the multi-select string; other types show the selected sort's name or the default
     * label.
     */
    public String getSortLabel(String sortType) {
        if ("other".equals(sortType)) {
            List<YahooSort> otherSorts = SetUtil.filterItems(selectedSorts, p -> "other".equals(p.getSortType()));
            if (SetUtil.isEmpty(otherSorts)) {
                return new YahooSort(sortType).getSortTypeE();
            } else {
                return otherSorts.size() == 1 ?
                        otherSorts.get(0).getSortName() :
                        ValrovikApplication.getInstance().getString(R.string.multi_select);
            }
        } else {
            YahooSort sort = SetUtil.filterItem(selectedSorts, test -> matchSort(sortType, test));
            if (sort != null) {
                return sort.getSortName();
            } else {
                return new YahooSort(sortType).getSortTypeE();
            }
        }
    }

    private static boolean matchSort(String sortType, YahooSort test) throws Exception {
        return sortType.equals(test.getSortType());
    }

    /**
     * Uses its own Retrofit instance on the crawler base URL with a converter that parses the
     * reply as a list of YahooCategory.
     */
    public void loadCategories() {
        addDisposable(
                new RetrofitWrapper.Builder()
                        .baseUrl(Constants.CRAWLER_URL)
                        .convertFactory(CommonListConverterFactory.create(YahooCategory.class))
                        .build()
                        .getApi()
                        .loadYahooCategory()
                        .subscribe(
                                this::onCategoriesLoaded,
                                YahooSearchPresenter::onCategoriesError
                        )
        );
    }

    /**
     * A next-page request with no stored link hides loading and sends nothing. A new search clears
     * the link first, so search(false) with crawler path p requests p, while search(true) after a
     * result whose next link was L requests L.
     */
    public void search(boolean nextPage) {
        if (nextPage) {
            if (TextUtils.isEmpty(pageLinkParams)) {
                view.hideLoading();
                return;
            }
        } else {
            pageLinkParams = null;
        }

        Observable<NewSiteCrawlerResponse> searchApi;
        if (nextPage || !TextUtils.isEmpty(crawlerPath)) {
            searchApi = new RetrofitWrapper.Builder()
                    .baseUrl(Constants.CRAWLER_URL)
                    .timeout(1)
                    .build()
                    .getApi()
                    .newCrawlerApi(!TextUtils.isEmpty(pageLinkParams) ? pageLinkParams : crawlerPath);
        } else {
            // With neither a page link nor a crawler path, the query is rebuilt from the current
            // state by buildSearchParams.
            searchApi = new RetrofitWrapper.Builder()
                    .baseUrl(Constants.CRAWLER_URL)
                    .timeout(1)
                    .build()
                    .getApi()
                    .yahooSearch(buildSearchParams());
        }
        addDisposable(
                searchApi.subscribe(
                        this::onSearchResult,
                        this::onSearchError
                )
        );
    }

    /**
     * Unknown sort types leave resId at -1, and nothing is loaded or shown. For price, the
     * price-type list is taken from the cache or prepared for loading.
     */
    public void loadSortOptions(String sortType) {
        int resId = -1;
        switch (sortType) {
            case "recommend":
                resId = R.xml.yahoo_search_sort;
                break;
            case "price":
                resId = R.xml.yahoo_search_sort_price;
                break;
            case "status":
                resId = R.xml.yahoo_search_sort_status;
                break;
            case "other":
                resId = R.xml.yahoo_search_sort_other;
                break;
        }

        boolean isPrice = TextUtils.equals("price", sortType);

        List<YahooSort> priceTypeSorts = null;
        Observable<List<YahooSort>> priceTypeResult = null;
        if (isPrice) {
            priceTypeSorts = sortCache.get(R.xml.yahoo_search_sort_price_type);
            if (priceTypeSorts == null) {
                priceTypeResult = XmlListLoader.loadXmlList(R.xml.yahoo_search_sort_price_type, YahooSort.class);
            }
        }

        if (-1 != resId) {
            List<YahooSort> cachedOptions = sortCache.get(resId);

            // With the main list cached the view is updated synchronously, passing whatever
            // price-type list is cached, which may be null.
            if (cachedOptions != null) {
                Map<String, List<YahooSort>> optionsMap = new HashMap<>();
                optionsMap.put(sortType, cachedOptions);
                view.showSortOptions(optionsMap, selectedSorts, priceTypeSorts);
            } else {
                // An empty list is supplied when no price-type load is needed, because zip emits
                // only when every source has an item; each source here yields one item, so the
                // combiner runs once.
                Observable<List<YahooSort>> sortResult = XmlListLoader.loadXmlList(resId, YahooSort.class);
                if (priceTypeResult == null) {
                    priceTypeResult = Observable.just(new ArrayList<>());
                }
                addDisposable(
                        Observable.zip(
                                sortResult,
                                priceTypeResult,
                                Observable.just(resId),
                                Observable.just(sortType),
                                this::zipSortLists
                        ).subscribe(
                                this::onSortListsLoaded,
                                this::onSortListError
                        )
                );
            }
        }
    }

    /**
     * Only stored; it takes effect on the next search call.
     */
    public void setCrawlerPath(String crawlerPath) {
        this.crawlerPath = crawlerPath;
    }

    public void setKeyword(String keyword) {
        pageLinkParams = null;
        this.keyword = keyword;
    }
}
