/*
 * First pages build the query from the product kind, the keyword and the filter; next pages send
 * only SEARCH_URL followed by the previous page's parameters, so kind, keyword and filter carry
 * over only as far as those parameters hold them. Both paths meet in search, and onResponse passes
 * the append flag on to the view.
 */
package com.prirezo.ui.home.search;

import android.net.Uri;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.ProductSearchResponse;

/**
 * Melonbooks search on the site's search/get.json: the chosen product kind, the keyword and the
 * filter's parameters; next pages use the previous page's link parameters.
 */
public class MelonbooksSearchPresenter extends BasePresenter<MelonbooksSearchListener> {
    private static final String SEARCH_URL = Constants.MELONBOOKS_URL + "/search/get.json?";

    public void startSearch(String itemKind, String keyword, String filterQuery) {
        // Only the keyword is encoded; filterQuery follows itemKind as given, so it needs its own
        // leading '&'. Example: keyword "a b", kind "2" give searchKeyword=a%20b&itemKind=2.
        String url = SEARCH_URL + "searchKeyword=" + (keyword == null ? "" : Uri.encode(keyword))
                + "&itemKind=" + (itemKind == null ? "" : itemKind) + (filterQuery == null ? "" : filterQuery);
        search(url, false);
    }

    public void loadMore(String nextPageParams) {
        // Example: "page=2" becomes SEARCH_URL + "page=2".
        search(SEARCH_URL + nextPageParams, true);
    }

    public void resetResults() {
        clearDisposables();
    }

    private void search(String url, boolean append) {
        addDisposable(new RetrofitWrapper.Builder()
                .timeout(1)
                .build()
                .getApi()
                .getMelonbooksSearchResult(url)
                .subscribe(response -> onResponse(response, append),
                        e -> view.onSearchError(ErrorMessageUtil.getErrorMessage(e))));
    }

    private void onResponse(ProductSearchResponse response, boolean append) {
        // Success hands the page on with its append flag; otherwise the server's error text goes
        // to onSearchError.
        if (response.isSuccess()) {
            view.onSearchResult(response, append);
        } else {
            view.onSearchError(response.getError());
        }
    }
}
