package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.AmazonHomePageCategoryVO;

/** The Amazon tab as AmazonTabPresenter's view: the home page's categories, or the failure's message. */
public interface TabView extends BaseView {
    void onLoadError(String errorMsg);

    void onCategoriesLoaded(List<AmazonHomePageCategoryVO> categories);

    void onShow();
}
