package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.HomePageResponse;
import valrovik.com.provider.http.response.RateResponse;

/** Callbacks of HomePageTabPresenter: the home page, the exchange rate, or the failure's message. */
public interface HomePageView extends BaseView {
    void onHomePageLoaded(HomePageResponse response);

    void onLoadFailed(String message);

    void onRateLoaded(RateResponse response);
}
