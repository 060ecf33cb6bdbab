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

    void showSearchError(String message);

    void showHomePageError(String message);

    void showSearchResult(ProductSearchResponse response, boolean lazy);

    void showHomePageList(boolean loadMore, List<HomePageProduct> homePageProduct);
}
