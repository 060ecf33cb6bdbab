package com.prirezo.ui.home.search;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.ProductSearchResponse;

/** The Booth search screen as BoothSearchPresenter's view: a page of results (appended or not), or the error. */
public interface BoothSearchListener extends BaseView {
    void onSearchResult(ProductSearchResponse response, boolean append);

    void onSearchError(String errorMessage);
}
