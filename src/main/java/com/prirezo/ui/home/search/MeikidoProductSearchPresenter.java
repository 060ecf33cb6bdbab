/*
 * First and next pages both rebuild the full query from kind, keyword and filter, and next pages
 * put the previous page's parameters in front of it. request sends the url to
 * getMeikidoSearchResult, and onResponse passes the load flag on so the view appends next pages.
 */
package com.prirezo.ui.home.search;

import android.net.Uri;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.ProductSearchResponse;

/**
 * Meikido search on the site's search/get.json: the chosen category, the keyword and the filter's
 * parameters; next pages send the same with the previous page's link parameters.
 */
public class MeikidoProductSearchPresenter extends BasePresenter<MeikidoProductSearchView> {
    private static final String SEARCH_URL = Constants.MEIKIDO_URL + "/search/get.json?";

    public void search(String categoryId, String keyword, String filterQuery) {
        request(SEARCH_URL + query(categoryId, keyword, filterQuery), false);
    }

    public void searchPage(String categoryId, String keyword, String filterQuery, String nextPageParams) {
        // Example: next parameters "page=2" with keyword "cat", kind "5" and no filter give
        // SEARCH_URL + "page=2&searchKeyword=cat&itemKind=5".
        request(SEARCH_URL + nextPageParams + "&" + query(categoryId, keyword, filterQuery), true);
    }

    public void cancelSearch() {
        clearDisposables();
    }

    private static String query(String categoryId, String keyword, String filterQuery) {
        // Only the keyword is encoded; null parts become empty, and filterQuery is appended after
        // itemKind as given, so it needs its own leading '&'.
        return "searchKeyword=" + (keyword == null ? "" : Uri.encode(keyword))
                + "&itemKind=" + (categoryId == null ? "" : categoryId) + (filterQuery == null ? "" : filterQuery);
    }

    private void request(String url, boolean load) {
        // Each call builds a new Api; failures of the request are turned into a message by
        // ErrorMessageUtil.
        addDisposable(new RetrofitWrapper.Builder()
                .timeout(1)
                .build()
                .getApi()
                .getMeikidoSearchResult(url)
                .subscribe(response -> onResponse(response, load),
                        e -> view.showError(ErrorMessageUtil.getErrorMessage(e))));
    }

    private void onResponse(ProductSearchResponse response, boolean load) {
        // Success shows the page with its load flag; otherwise the server's error text goes to
        // showError.
        if (response.isSuccess()) {
            view.showSearchResult(response, load);
        } else {
            view.showError(response.getError());
        }
    }
}
