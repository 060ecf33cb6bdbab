package com.prirezo.ui.home.newsite;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.NewIndexResult;
import valrovik.com.provider.model.NewSiteCrawlerResponse;

/**
 * showError receives either a crawler-reported message or the text from ErrorMessageUtil for a
 * failed request.
 */
public interface RakutenTabView extends BaseView {
    void showIndexResult(List<NewIndexResult> indexResults);
    void showError(String message);

    /** The whole index response; by default only its results are shown. */
    default void showIndexResponse(NewSiteCrawlerResponse response) {
        showIndexResult(response.getIndexResult());
    }

    /** A failed index load; by default its message is shown. */
    default void onLoadFailed(String message) {
        showError(message);
    }
}
