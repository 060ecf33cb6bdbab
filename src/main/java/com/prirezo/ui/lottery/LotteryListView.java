/*
 * Callbacks through which the lottery list presenter delivers banners and a product page to the
 * screen and ends its loading indicator.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.LotteryBannerResponse;
import valrovik.com.provider.http.response.LotteryProductListResponse;

interface LotteryListView extends BaseView {
    void showBanners(List<LotteryBannerResponse> banners);

    void showProducts(LotteryProductListResponse gridResponse);

    void hideLoading();

}
