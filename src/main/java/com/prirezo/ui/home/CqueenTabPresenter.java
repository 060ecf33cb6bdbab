package com.prirezo.ui.home;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.CqueueHomePageResponse;
import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.service.Api;

/**
 * Loads the C-Queen home page (news and topics) and searches the site by keyword, product kind and
 * page on CQUEEN_URL, sending each outcome to CqueenTabView.
 */
public class CqueenTabPresenter extends BasePresenter<CqueenTabView> {

    private Api api() {
        return new RetrofitWrapper.Builder().baseUrl(Constants.CQUEEN_URL).build().getApi();
    }

    public void loadHomePage() {
        addDisposable(api().getCqueenHomePageData()
                .subscribe(this::onHomePage, e -> view.showError(ErrorMessageUtil.getErrorMessage(e))));
    }

    public void searchCqueen(String keyword, int pageNumber, String itemKind, boolean isMore) {
        addDisposable(api().getCqueenSearchResult(keyword, itemKind, pageNumber)
                .subscribe(response -> onSearchResult(response, isMore),
                        e -> view.showSearchError(ErrorMessageUtil.getErrorMessage(e))));
    }

    /** Drops the running requests; their results no longer reach the view. */
    public void stop() {
        clearDisposables();
    }

    private void onHomePage(CqueueHomePageResponse response) {
        if (response.isSuccess()) {
            view.showHomePage(response);
        } else {
            view.showError(response.getError());
        }
    }

    private void onSearchResult(ProductSearchResponse response, boolean isMore) {
        if (response.isSuccess()) {
            view.showSearchResult(response, isMore);
        } else {
            view.showSearchError(response.getError());
        }
    }
}
