/*
 * HorinTabPresenter calls only onRequestError and showSearchResults; the other methods are not
 * used by it.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.ProductSearchResponse;

/** The HorinLoveBooks tab as HorinTabPresenter's view. */
public interface HorinTabView extends BaseView {
    void onRequestError(String msg);

    void showSearchResults(ProductSearchResponse response);

    void refreshIfStale();

    void loadData();

    void openSearch(String keyWord);

    void onClearMemory();
}
