/*
 * MovicTabPresenter uses two of these: showSearchResult gets each loaded page with its append
 * flag, and onLoadFailed gets the message of a failed request or response.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.ProductSearchResponse;

/** The Movic tab as MovicTabPresenter's view. */
public interface MovicTabView extends BaseView {
    void onLoadFailed(String message);

    void showSearchResult(ProductSearchResponse response, Boolean append);

    void refreshIfStale();

    void onSearch(String key);

    void onRefreshStart();

    void onReleaseMemory();

    void onClearCache();
}
