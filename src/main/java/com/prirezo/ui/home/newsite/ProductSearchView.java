/*
 * Callbacks for search results, carrying a load-more flag, or an error message.
 */
package com.prirezo.ui.home.newsite;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.model.NewSearchResult;

public interface ProductSearchView extends BaseView {
    void showSearchResult(NewSearchResult searchResult, boolean loadmore);
    void showError(String message);
}
