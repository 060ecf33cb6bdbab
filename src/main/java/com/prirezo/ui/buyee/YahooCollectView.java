/*
 * Callbacks for a screen of saved Yahoo collect entries: show categories or entries, report a
 * deleted entry by its id, show an empty state, and hide loading.
 */
package com.prirezo.ui.buyee;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.YahooCategory;
import valrovik.com.provider.http.response.YahooCollect;

public interface YahooCollectView extends BaseView {

    void hideLoading();

    void showCategories(List<YahooCategory> categories);

    void showCollects(List<YahooCollect> resultList);

    void onCollectDeleted(Long aLong);

    void showEmpty();
}
