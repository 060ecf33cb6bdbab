/*
 * Runs search, home-page and description requests against the JUNHE_URL service for a
 * HomeSearchView, each registered through addDisposable. Successful results go to showSearchResult
 * or showProducts. Server-side failures and thrown errors go to showMessage for search and
 * description requests, and to showError for home-page requests; thrown errors are also logged.
 * The caller supplies the page number, so this presenter keeps no paging state.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.model.HomePageProduct;

import rx.subscriptions.CompositeSubscription;

public class JunheTabPresenter extends BasePresenter<HomeSearchView> {
    private static final String TAG = "JunheTabPresenter";

    /**
     * Created in the constructor and cleared by release.
     */
    private CompositeSubscription subscriptions;

    public JunheTabPresenter() {
        subscriptions = new CompositeSubscription();
    }

    /**
     * Clears the CompositeSubscription only when it holds at least one subscription.
     */
    public void release() {
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear();
        }
    }

    /**
     * The page number is sent as a string, e.g. page 3 becomes "3".
     */
    public void searchProduct(int page, String keywords) {

        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.JUNHE_URL)
                .build()
                .getApi()
                .getJunheSearchResult(keywords, String.valueOf(page))
                .subscribe(this::handleSearchResponse, this::handleSearchError));
    }

    /**
     * Search results are shown with flag false; description results use true.
     */
    private void handleSearchResponse(ProductSearchResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showMessage(response.getError());
        } else {
            view.showSearchResult(response, false);
        }
    }

    private void handleSearchError(Throwable t) throws Exception {
        view.showMessage(ErrorMessageUtil.getErrorMessage(t));
        Logger.e(TAG, t);
    }

    /**
     * loadMore plays no part in the request and is handed back to showProducts; type and start are
     * the request parameters, and the response is cached.
     */
    public void loadHomePageData(final boolean loadMore, int type, Long start) {
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(HomePageProduct.class))
                .baseUrl(Constants.JUNHE_URL)
                .isResponseToCache(true)
                .timeout(1L)
                .build()
                .getApi()
                .getJunheHomePageData(type, start)
                .subscribe(response -> handleHomePageResponse(loadMore, response), this::handleHomePageError));
    }

    /**
     * Home-page failures use showError, unlike the search and description handlers, which use
     * showMessage.
     */
    private void handleHomePageResponse(boolean loadMore, CommonListResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showError(response.getError());
        } else {
            view.showProducts(loadMore, response.getResultList());
        }
    }

    private void handleHomePageError(Throwable t) throws Exception {
        view.showError(ErrorMessageUtil.getErrorMessage(t));
        Logger.e(TAG, t);
    }

    public void loadMainDesc(String mainDescId) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.JUNHE_URL)
                .build()
                .getApi()
                .loadMainDescInfo(mainDescId)
                .subscribe(this::handleDescResponse, this::handleDescError));
    }

    /**
     * Reuses showSearchResult, with flag true marking a description result.
     */
    private void handleDescResponse(ProductSearchResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showMessage(response.getError());
        } else {
            view.showSearchResult(response, true);
        }
    }

    private void handleDescError(Throwable t) throws Exception {
        view.showMessage(ErrorMessageUtil.getErrorMessage(t));
        Logger.e(TAG, t);
    }

}
