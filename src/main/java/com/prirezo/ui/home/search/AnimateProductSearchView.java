package com.prirezo.ui.home.search;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.ProductSearchResponse;

/** The Animate search screen as AnimateProductSearchPresenter's view: a page of results (appended or not), or the error. */
public interface AnimateProductSearchView extends BaseView {
    void showSearchResult(ProductSearchResponse response, boolean load);

    void showError(String msg);
}
