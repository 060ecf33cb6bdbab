/*
 * Callbacks YahooDetailPresenter makes on the auction detail screen: the detail or a crawler
 * error, the top price, bid confirmation, the permission result and the favourite state.
 * onFavoriteSuccess receives the id that a later unfavourite needs.
 */
package com.prirezo.ui.buyee;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.YahooTopPrice;
import valrovik.com.provider.model.YahooDetail;

public interface YahooDetailView extends BaseView {
    void showAuctionDetail(YahooDetail yahooDetail);

    void showCrawlerError(String message);

    void showTopPrice(YahooTopPrice topPrice);

    void showPriceConfirm(int buyType, YahooTopPrice topPrice);

    void showPriceError(String message);

    void onPermissionGranted(int buyType);

    void showPermissionError(String message);

    void onUnfavoriteSuccess();

    void onFavoriteSuccess(Long favouriteId);
}
