package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.CqueueHomePageResponse;
import valrovik.com.provider.http.response.ProductSearchResponse;

/** The C-Queen tab as CqueenTabPresenter's view: the home page (news and topics), a page of search results, or the error. */
public interface CqueenTabView extends BaseView {
    void showHomePage(CqueueHomePageResponse response);

    void showError(String error);

    void showSearchResult(ProductSearchResponse response, boolean isMore);

    void showSearchError(String message);
}
