package com.prirezo.ui.home.newsite;

import java.util.List;

import valrovik.com.provider.model.NewIndexResult;
import valrovik.com.provider.model.NewSiteCrawlerResponse;

/**
 * A crawler site's tab as the view of NewTabPresenter (RakutenTabPresenter): the whole index
 * response reaches onIndexLoaded, a failure reaches onLoadFailed.
 */
public interface NewTabView extends RakutenTabView {
    void refreshNow();

    void refreshIfStale();

    void startSearch(String keyword);

    @Override
    void onLoadFailed(String msg);

    void onIndexLoaded(NewSiteCrawlerResponse response);

    @Override
    default void showIndexResponse(NewSiteCrawlerResponse response) {
        onIndexLoaded(response);
    }

    /** Not reached: showIndexResponse hands the whole response to onIndexLoaded. */
    @Override
    default void showIndexResult(List<NewIndexResult> indexResults) {
    }

    @Override
    default void showError(String message) {
        showMessage(message);
    }
}
