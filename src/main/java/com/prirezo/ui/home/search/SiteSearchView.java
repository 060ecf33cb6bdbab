package com.prirezo.ui.home.search;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.ProductSearchResponse;

/** The older sites' search screen as SiteSearchPresenter's view. */
public interface SiteSearchView extends BaseView {
    void onSearchSuccess(ProductSearchResponse response, boolean isLoadMore);

    void onSearchError(String error);

    void dismissCaptcha();
}
