/*
 * Every request sends one string as the condition to getBoothSearchResult on the Booth host: the
 * filter tag's url when one is set, else the keyword, and for later pages the previous page's
 * link. The append flag rides along to onResponse and then to the view, which adds the page or
 * replaces its list.
 */
package com.prirezo.ui.home.search;

import android.text.TextUtils;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.ProductSearchResponse;

/**
 * Booth search: the chosen filter tag's link, or else the keyword, is sent as the search's url;
 * next pages follow the previous page's link.
 */
public class BoothSearchPresenter extends BasePresenter<BoothSearchListener> {

    public void startSearch(String keyword, String filterUrl) {
        // TextUtils.isEmpty treats null and "" alike; example: filterUrl "" with keyword "pen"
        // sends "pen".
        search(TextUtils.isEmpty(filterUrl) ? keyword : filterUrl, false);
    }

    public void loadMore(String nextPageParams) {
        // True makes the view append this page.
        search(nextPageParams, true);
    }

    public void resetResults() {
        clearDisposables();
    }

    private void search(String conditions, boolean append) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.BOOTH_URL)
                .timeout(1)
                .build()
                .getApi()
                .getBoothSearchResult(conditions)
                .subscribe(response -> onResponse(response, append),
                        e -> view.onSearchError(ErrorMessageUtil.getErrorMessage(e))));
    }

    private void onResponse(ProductSearchResponse response, boolean append) {
        // On failure the server's error text goes to onSearchError, the same callback that request
        // failures reach.
        if (response.isSuccess()) {
            view.onSearchResult(response, append);
        } else {
            view.onSearchError(response.getError());
        }
    }
}
