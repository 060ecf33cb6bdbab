package com.prirezo.ui.home.search;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.ProductSearchResponse;

/** The Meikido search screen as MeikidoProductSearchPresenter's view: a page of results, the filter groups, or the error. */
public interface MeikidoProductSearchView extends BaseView {
    void showSearchResult(ProductSearchResponse response, boolean load);

    void showListResult(CommonListResponse<List> response, boolean load);

    void showError(String msg);
}
