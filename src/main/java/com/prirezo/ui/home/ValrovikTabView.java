/*
 * View contract for the Valrovik tab: it receives home and topic banner lists, the exchange rate,
 * error text, and a Mercari enabled flag derived from the user's serve code.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.model.BuyPlusTopicBanner;
import valrovik.com.provider.model.HomePageBannerInfo;

public interface ValrovikTabView extends BaseView {

    void showBanners(List<HomePageBannerInfo> results);

    void showTopicBanners(List<BuyPlusTopicBanner> results);

    void showRate(RateResponse response);

    void showError(String error);

    void setMercariEnabled(Boolean mercariFlag);
}
