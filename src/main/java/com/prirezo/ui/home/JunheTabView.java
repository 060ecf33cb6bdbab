package com.prirezo.ui.home;

import java.util.List;

import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.model.HomePageProduct;

/**
 * The Suruga-ya tab as JunheTabPresenter's view: products and errors reach the tab's own callbacks.
 */
public interface JunheTabView extends HomeSearchView {
    void handleLowMemory();

    void onLoadError(String message);

    void onProductsLoaded(boolean append, List<HomePageProduct> products);

    @Override
    default void showProducts(boolean toAppend, List<HomePageProduct> products) {
        onProductsLoaded(toAppend, products);
    }

    @Override
    default void showError(String error) {
        onLoadError(error);
    }

    @Override
    default void showMessage(String message) {
        showMessage((CharSequence) message);
    }

    /** The tab starts no search of its own; searches open the search screen. */
    @Override
    default void showSearchResult(ProductSearchResponse response, boolean toLoadMore) {
    }
}
