/*
 * Runs product keyword searches and follow-up page loads over HTTP, passing each outcome to the
 * attached ProductSearchView. searchMovic starts a search and loadMainDesc fetches a later page
 * from a given URL; both register their subscription through addDisposable, and cancelRequests
 * clears those registrations. Successful responses go to showResult with false for a first page
 * and true for a later page, while failed responses and thrown errors both end in showError.
 */
package com.prirezo.ui.home.search;

import android.net.Uri;
import android.text.TextUtils;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.ProductSearchResponse;

import rx.subscriptions.CompositeSubscription;

public class HorinProductSearchPresenter extends BasePresenter<ProductSearchView> {
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private static final String TAG = "HorinProductSearchPresenter";

    /**
     * A response that reports failure sends its own error text to showError instead of showing
     * results.
     */
    private void onFirstPageResponse(ProductSearchResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showError(response.getError());
        } else {
            view.showResult(response, false);
        }
    }

    private void onSearchError(Throwable throwable) throws Exception {
        view.showError(ErrorMessageUtil.getErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    private void onNextPageResponse(ProductSearchResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showError(response.getError());
        } else {
            view.showResult(response, true);
        }
    }

    private void onLoadMoreError(Throwable throwable) throws Exception {
        view.showError(ErrorMessageUtil.getErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    public void cancelRequests() {
        clearDisposables();
    }

    /**
     * A non-empty page string is appended unchanged as the query string; otherwise the keyword is
     * URI-encoded into fixed search parameters, so "red shoes" yields "i_fuzzy_word=red%20shoes".
     */
    public void searchMovic(String keyword, String page) {
        String url = Constants.HORINLOVEBOOKS_URL + "/search/get.json?";
        if (!TextUtils.isEmpty(page)) {
            url += page;
        } else {
            url += "i_command=UPDATE_SEARCH_MAIN&i_fuzzy_word=" + Uri.encode(keyword);
        }

        addDisposable(new RetrofitWrapper.Builder().timeout(1).build().getApi().getMovicSearchResult(url)
        .subscribe(response -> onFirstPageResponse(response), err -> onSearchError(err)));
    }

    /**
     * The site URL is set as the base, and nextUrl is handed to the API unchanged.
     */
    public void loadMainDesc(String nextUrl) {
        addDisposable(new RetrofitWrapper.Builder().timeout(1).baseUrl(Constants.HORINLOVEBOOKS_URL).build().getApi().loadMainDescInfo(nextUrl)
                .subscribe(response -> onNextPageResponse(response), err -> onLoadMoreError(err)));
    }
}
