/*
 * Callbacks that HomePresenter uses to render the rate, banners, leaderboard and buy-plus URL
 * results; dismissProgress comes from BaseView.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.MasaLeaderboardResponse;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.model.BuyPlusTopicBanner;
import valrovik.com.provider.model.BuyPlusUrl;

interface HomeView extends BaseView {
    void showRate(RateResponse rateResponse);

    void showBanners(List<BuyPlusTopicBanner> resultList);

    void showLeaderboard(MasaLeaderboardResponse response);

    /**
     * key echoes the argument that was given to loadBuyPlusUrl.
     */
    void showBuyPlusUrl(String key, BuyPlusUrl buyPlusUrl);
}
