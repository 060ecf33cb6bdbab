/*
 * Callbacks the products-list presenter uses to hand a loaded category or an error message to its
 * screen.
 */
package com.prirezo.ui.sort;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.HomePageIndexProductList;

public interface SortProductsListView extends BaseView {

    void showError(String error);

    void showProducts(List<HomePageIndexProductList> products);
}
