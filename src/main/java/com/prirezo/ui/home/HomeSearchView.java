/*
 * View contract for a home search screen: a presenter pushes error or message text, product lists
 * with an append flag, and search results with a load-more flag.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.model.HomePageProduct;

public interface HomeSearchView extends BaseView {

    void showError(String error);

    void showMessage(String message);

    void showProducts(boolean toAppend, List<HomePageProduct> products);

    void showSearchResult(ProductSearchResponse response, boolean toLoadMore);

}
