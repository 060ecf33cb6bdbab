/*
 * Callbacks through which the search presenter returns result pages or error text.
 */
package com.prirezo.ui.home.search;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.ProductSearchResponse;

public interface ProductSearchView extends BaseView {
    void showError(String err);
    void showResult(ProductSearchResponse response, boolean isLoadMore);
}
