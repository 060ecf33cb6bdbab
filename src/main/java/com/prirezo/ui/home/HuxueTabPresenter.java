/*
 * Drives a home tab's network requests against the HUXUE_URL service and hands every outcome to a
 * HuxueTabView. Each load method builds a fresh RetrofitWrapper client, subscribes, and registers
 * the subscription through addDisposable so release can clear them together. Successful responses
 * go to the list or search-result callbacks; responses with isSuccess false and thrown errors go
 * to the error callbacks, and thrown errors are also logged. Paged loading keeps a page counter
 * across calls.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.disposables.CompositeDisposable;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.model.HomePageProduct;

public class HuxueTabPresenter extends BasePresenter<HuxueTabView> {
    private static final String TAG = "HuxueTabPresenter";

    /**
     * Sent as the page size by loadHomePageByPage.
     */
    private final int pageSize = 8;

    /**
     * Next 1-based page to request; reset to 1 by a non-lazy load and advanced only after a
     * successful, non-empty page.
     */
    private int page = 1;

    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * loadMore is not used for the request; it is passed back unchanged to showHomePageList so the
     * view knows whether to append or replace.
     */
    public void loadHomePageData(final boolean loadMore, int type, Long start) {
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(HomePageProduct.class))
                .baseUrl(Constants.HUXUE_URL)
                .isResponseToCache(true)
                .timeout(1L)
                .build()
                .getApi()
                .getHuxueHomePageData(type, start)
                .subscribe(response -> handleHomePageResponse(loadMore, response), this::handleHomePageError));
    }

    /**
     * lazy true requests the page after the last non-empty one, while false restarts at page 1;
     * lazy is also passed to the view as its loadMore flag.
     */
    public void loadHomePageByPage(boolean lazy) {

        if (!lazy) {
            page = 1;
        }
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(HomePageProduct.class))
                .baseUrl(Constants.HUXUE_URL).isResponseToCache(true).timeout(1L).build().getApi()
                .getHuxueHomePageDataV2(pageSize, page)
                .subscribe(response -> handleNextPageResponse(lazy, response), this::handleNextPageError));
    }

    /**
     * The result reaches showSearchResult with flag true, which sets it apart from keyword search
     * results sent with false.
     */
    public void loadMainDesc(String mainDescId) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.HUXUE_URL)
                .build()
                .getApi()
                .loadMainDescInfo(mainDescId)
                .subscribe(this::handleDescResponse, this::handleDescError));
    }

    /**
     * Only page 1 is requested, with null as the third argument.
     */
    public void searchProduct(String keyword, String typeName) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.HUXUE_URL)
                .build()
                .getApi()
                .getHuxueSearchResult(keyword, typeName, null, 1)
                .subscribe(this::handleSearchResponse, this::handleSearchError));
    }

    /**
     * Counterpart of the addDisposable calls made by each load; clears them through the base
     * class.
     */
    public void release() {
        clearDisposables();
    }

    /**
     * A response with isSuccess false uses the server's own error text, whereas a thrown error is
     * turned into text by ErrorMessageUtil.
     */
    private void handleSearchResponse(ProductSearchResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showSearchError(response.getError());
        } else {
            view.showSearchResult(response, false);
        }
    }

    private void handleSearchError(Throwable t) throws Exception {
        view.showSearchError(ErrorMessageUtil.getErrorMessage(t));
        Logger.e(TAG, t);
    }

    private void handleHomePageResponse(boolean loadMore, CommonListResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showHomePageError(response.getError());
        } else {
            view.showHomePageList(loadMore, response.getResultList());
        }
    }

    private void handleHomePageError(Throwable t) throws Exception {
        view.showHomePageError(ErrorMessageUtil.getErrorMessage(t));
        Logger.e(TAG, t);
    }

    /**
     * Example: page is 1 and 8 items arrive, so page becomes 2 before the view is updated; if page
     * 2 comes back empty or null, page stays 2 and the next lazy call asks for it again. A failed
     * response leaves page unchanged.
     */
    private void handleNextPageResponse(boolean lazy, CommonListResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showHomePageError(response.getError());
        } else {
            if (response.getResultList() != null && response.getResultList().size() != 0) {
                page++;
            }
            view.showHomePageList(lazy, response.getResultList());
        }
    }

    private void handleNextPageError(Throwable t) throws Exception {
        view.showHomePageError(ErrorMessageUtil.getErrorMessage(t));
        Logger.e(TAG, t);
    }

    private void handleDescResponse(ProductSearchResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showSearchError(response.getError());
        } else {
            view.showSearchResult(response, true);
        }
    }

    private void handleDescError(Throwable t) throws Exception {
        view.showSearchError(ErrorMessageUtil.getErrorMessage(t));
        Logger.e(TAG, t);
    }


}
