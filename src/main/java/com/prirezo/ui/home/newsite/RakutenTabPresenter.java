/*
 * Loads a site's index page from the crawler and passes it to RakutenTabView. loadIndex picks a
 * fixed "/<site>/index" path for seven site kinds, or asks SiteRegistry for any other, and
 * subscribes through addDisposable. onCrawlerResponse and onCrawlerError turn the outcome into
 * showIndexResponse or onLoadFailed, and cancelRequests drops a pending load.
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

public class RakutenTabPresenter extends BasePresenter<RakutenTabView> {
    private static final String TAG = "RakutenTabPresenter";
    /**
     * Only cancelRequests touches this set; the index load itself is tracked through addDisposable
     * instead.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * An index type of "error" arrives as a normal emission. Its message is routed to onLoadFailed
     * instead of the results.
     */
    private void onCrawlerResponse(NewSiteCrawlerResponse response) throws Exception {
        if (TextUtils.equals("error", response.getIndexTypeValue())) {
            // This path shows the response's getMessage(), whereas ProductSearchPresenter shows
            // getError() for the same "error" case.
            view.onLoadFailed(response.getMessage());
        } else {
            view.showIndexResponse(response);
        }
    }

    /**
     * Failures arriving on the error channel are turned into text by ErrorMessageUtil before the
     * view sees them, then logged with the throwable.
     */
    private void onCrawlerError(Throwable e) throws Exception {
        view.onLoadFailed(ErrorMessageUtil.getErrorMessage(e));
        Logger.e(TAG, e);
    }

    /**
     * clear() unsubscribes everything in the set and leaves it usable for later additions; the
     * index loads, held through addDisposable, are dropped the same way.
     */
    public void cancelRequests() {
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear();
        }
        clearDisposables();
    }

    public void loadIndex(int siteKind) {
        // Declared final, so every switch branch must assign it exactly once, which the compiler
        // checks.
        final String path;
        switch (siteKind) {
            case 117:
                path = "/comicomi/index";
                break;
            case 128:
                path = "/ehon/index";
                break;
            case 120:
                path = "/gamers/index";
                break;
            case 121:
                path = "/bookoff/index";
                break;
            case 118:
                path = "/hmv/index";
                break;
            case 129:
                path = "/zozo/index";
                break;
            case 119:
                path = "/rkt/index";
                break;
            default:
                // No try/catch guards this lookup, so an exception from it propagates to the
                // caller of loadIndex and no request is made.
                path = SiteRegistry.findIndexRoute(siteKind);
                break;
        }
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.CRAWLER_URL)
                .timeout(1)
                .isResponseToCache(true)
                .build()
                .getApi()
                .newCrawlerApi(path)
                .subscribe(this::onCrawlerResponse, this::onCrawlerError));
    }
}
