package com.prirezo.ui.home.newsite;

import java.util.List;

import valrovik.com.provider.model.JungleCategory;
import valrovik.com.provider.model.NewSearchResult;

/**
 * The crawler sites' search screen as RakutenSearchPresenter's view: results and errors of
 * ProductSearchPresenter reach the screen's own callbacks, and so do the site's categories.
 */
public interface RakutenSearchView extends ProductSearchView {
    void onKeywordSearched(String msg, boolean errorOnly);

    void onCategoriesLoaded(List<JungleCategory> categories);

    void onSearchResultLoaded(NewSearchResult result, boolean isLoadMore);

    @Override
    default void showSearchResult(NewSearchResult searchResult, boolean loadmore) {
        onSearchResultLoaded(searchResult, loadmore);
    }

    @Override
    default void showError(String message) {
        onKeywordSearched(message, true);
    }
}
