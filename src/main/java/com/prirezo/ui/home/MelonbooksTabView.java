/*
 * View contract for the Melonbooks tab: it receives products with an append flag, or error text.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.HomePageProduct;

public interface MelonbooksTabView extends BaseView {

    void showProducts(boolean toAppend, List<HomePageProduct> products);

    void showError(String error);
}
