package com.prirezo.ui.home.search;

import valrovik.com.provider.http.response.ProductSearchResponse;

/**
 * The HorinLoveBooks search screen as the view of HorinProductSearchPresenter, whose results and
 * errors reach the screen's own callbacks.
 */
public interface HorinSearchListener extends ProductSearchView {
    void onSearchResult(ProductSearchResponse response, boolean append);

    void onSearchError(String errorMessage);

    @Override
    default void showResult(ProductSearchResponse response, boolean isLoadMore) {
        onSearchResult(response, isLoadMore);
    }

    @Override
    default void showError(String err) {
        onSearchError(err);
    }
}
