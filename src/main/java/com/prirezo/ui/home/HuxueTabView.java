package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.model.HomePageProduct;

/**
 * Callbacks driven by HuxueTabPresenter. Each error arrives as a message string, taken from the
 * response body or from the thrown error.
 */
public interface HuxueTabView extends BaseView {

    default void showSearchError(String message) {
        onRequestError(message);
    }

    default void showHomePageError(String message) {
        onRequestError(message);
    }

    /** The tab shows no search results of its own: a search opens the search screen. */
    default void showSearchResult(ProductSearchResponse response, boolean lazy) {
    }

    default void showHomePageList(boolean loadMore, List<HomePageProduct> homePageProduct) {
        onProductsLoaded(loadMore, homePageProduct);
    }

    /** The tab's own name for a failed request. */
    void onRequestError(String msg);

    /** The tab's own name for a page of home-page products. */
    void onProductsLoaded(boolean isLoadMore, List<HomePageProduct> products);
}
