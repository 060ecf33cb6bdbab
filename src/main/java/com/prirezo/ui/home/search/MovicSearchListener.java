package com.prirezo.ui.home.search;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.ProductSearchResponse;

/** The Movic search screen as MovicSearchPresenter's view: a page of results (appended or not), or the error. */
public interface MovicSearchListener extends BaseView {
    void onSearchResult(ProductSearchResponse response, boolean append);

    void onSearchError(String errorMessage);
}
