/*
 * Builds a crawler search path from a keyword and a numeric site kind, requests it through
 * RetrofitWrapper, and hands the reply to ProductSearchView. searchProducts starts a fresh search,
 * while loadNextPage requests a path the caller supplies. Both register their request through
 * addDisposable, so cancelRequests drops either kind. Replies whose index type is "error" arrive
 * as normal emissions and are shown as errors; failures reaching the error callback go through
 * ErrorMessageUtil and are logged.
 */
package com.prirezo.ui.home.newsite;

import android.text.TextUtils;

import com.prirezo.site.SiteRegistry;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.model.NewSiteCrawlerResponse;

import rx.subscriptions.CompositeSubscription;

public class ProductSearchPresenter extends BasePresenter<ProductSearchView> {

    private static final String TAG = "HorinProductSearchPresenter";
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Holds the last path built by searchProducts and keeps it across calls, so a failed registry
     * lookup leaves the previous search's path (or null before any search) to be requested.
     */
    private String searchPath;

    /**
     * The false flag marks the result as a new search rather than an extra page.
     */
    private void onSearchResponse(NewSiteCrawlerResponse response) throws Exception {
        if (TextUtils.equals("error", response.getIndexTypeValue())) {
            view.showError(response.getError());
        } else {
            view.showSearchResult(response.getSearchResult(), false);
        }
    }

    private void onSearchError(Throwable e) throws Exception {
        view.showError(ErrorMessageUtil.getErrorMessage(e));
        Logger.e(TAG, e);
    }


    /**
     * Does the same as onSearchResponse but passes true, so the view can tell a next-page result
     * from a fresh one.
     */
    private void onLoadMoreResponse(NewSiteCrawlerResponse response) throws Exception {
        if (TextUtils.equals("error", response.getIndexTypeValue())) {
             view.showError(response.getError());
        } else {
            view.showSearchResult(response.getSearchResult(), true);
        }

    }

    private void onLoadMoreError(Throwable e) throws Exception {
        view.showError(ErrorMessageUtil.getErrorMessage(e));
        Logger.e(TAG, e);
    }

    public void cancelRequests() {
        clearDisposables();
    }

    /**
     * Seven site kinds map to fixed "/<site>/search/<keyword>" routes, and any other kind takes a
     * format string from SiteRegistry. For example, keyword "abc" with kind 118 gives
     * "/hmv/search/abc".
     */
    public void searchProducts(String keyword, int siteKind) {
        switch (siteKind) {
            case 117:
                searchPath = String.format("/comicomi/search/%s", keyword);
                break;
            case 128:
                searchPath = String.format("/ehon/search/%s", keyword);
                break;
            case 120:
                searchPath = String.format("/gamers/search/%s", keyword);
                break;
            case 121:
                searchPath = String.format("/bookoff/search/%s", keyword);
                break;
            case 118:
                searchPath = String.format("/hmv/search/%s", keyword);
                break;
            case 129:
                searchPath = String.format("/zozo/search/%s", keyword);
                break;
            case 119:
                searchPath = String.format("/rkt/search/%s", keyword);
                break;
            default:
                // Any exception from the lookup or from String.format is printed and swallowed.
                // The request below still goes out with the old searchPath.
                try {
                    searchPath = String.format(SiteRegistry.findSearchRoute(siteKind), keyword);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.CRAWLER_URL)
                .timeout(1)
                .isResponseToCache(true)
                .build()
                .getApi()
                .newCrawlerApi(searchPath)
                .subscribe(this::onSearchResponse, this::onSearchError));
    }

    /**
     * The path is used as given, with no keyword formatting, and results reach the view through
     * onLoadMoreResponse.
     */
    public void loadNextPage(String path) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.CRAWLER_URL)
                .timeout(1)
                .isResponseToCache(true)
                .build()
                .getApi()
                .newCrawlerApi(path)
                .subscribe(this::onLoadMoreResponse, this::onLoadMoreError));
    }
}
