/*
 * The first page's url is built here and sent through loadMoreSearchResult, while next pages go
 * through loadMainDescInfo with the previous page's parameters. Both requests end in onResponse,
 * which hands the view a flag telling it whether to append. Each request builds a fresh Api on the
 * Animate host.
 */
package com.prirezo.ui.home.search;

import android.net.Uri;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.service.Api;

/**
 * Animate search on the site's search/get.json: the chosen category, the keyword and the filter's
 * parameters. Next pages go through the site's search/getOtherPage.json with the previous page's
 * link parameters.
 */
public class AnimateProductSearchPresenter extends BasePresenter<AnimateProductSearchView> {
    private static final String SEARCH_URL = Constants.ANIMATE_URL + "/search/get.json?";

    public void search(String categoryId, String keyword, String filterQuery) {
        // Only the keyword is encoded; categoryId and filterQuery go in as given, and filterQuery
        // is glued onto itemKind, so it needs its own leading '&'. Example: keyword "a b", kind
        // "3", filter "&p=1" end in searchKeyword=a%20b&itemKind=3&p=1.
        String url = SEARCH_URL + "searchKeyword=" + (keyword == null ? "" : Uri.encode(keyword))
                + "&itemKind=" + (categoryId == null ? "" : categoryId) + (filterQuery == null ? "" : filterQuery);
        addDisposable(api().loadMoreSearchResult(url)
                .subscribe(response -> onResponse(response, false), this::onError));
    }

    public void loadDescription(String nextPageParams) {
        // The previous page's parameters are sent unchanged; true makes the view append the page.
        addDisposable(api().loadMainDescInfo(nextPageParams)
                .subscribe(response -> onResponse(response, true), this::onError));
    }

    public void cancelSearch() {
        clearDisposables();
    }

    private Api api() {
        return new RetrofitWrapper.Builder().baseUrl(Constants.ANIMATE_URL).timeout(1).build().getApi();
    }

    private void onResponse(ProductSearchResponse response, boolean load) {
        // Success shows the page; otherwise the server's error text goes to showError.
        if (response.isSuccess()) {
            view.showSearchResult(response, load);
        } else {
            view.showError(response.getError());
        }
    }

    private void onError(Throwable e) {
        // Failures of the request itself are turned into a message by ErrorMessageUtil and reach
        // the same showError.
        view.showError(ErrorMessageUtil.getErrorMessage(e));
    }
}
