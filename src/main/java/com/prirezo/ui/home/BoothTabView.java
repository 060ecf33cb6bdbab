/*
 * BoothTabPresenter calls only onLoadFailed and onCategoriesLoaded; the other methods are not used
 * by it.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.AmazonHomePageCategoryVO;

/** The Booth tab as BoothTabPresenter's view. */
public interface BoothTabView extends BaseView {
    void onLoadFailed(String message);

    void onCategoriesLoaded(List<AmazonHomePageCategoryVO> categories);

    void refreshIfStale();

    void onSearch(String toSearch);

    void loadData();

    void releaseResources();

    void clearResources();
}
