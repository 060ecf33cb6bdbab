/*
 * Screen callbacks that MallSearchPresenter drives for search results, paging, loading state,
 * errors, sort order and promotion banners.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.MallSearchModel;
import valrovik.com.provider.http.response.PromotionSearchBannerResponse;

public interface MallSearchView extends BaseView {

    /**
     * append is false for page 1 and true for later pages.
     */
    void showSearchResult(MallSearchModel mallSearchModel, boolean append);

    void showRefreshComplete();

    void showPromotionBanners(List<PromotionSearchBannerResponse> promotionSearchBannerResponseList);

    void showError(String message);

    void showNoMorePages();

    void showLoading();

    void hideLoading();

    void showSortOrder(String sortOrder);
}
