/*
 * Each callback feeds one panel and may be called in any order, because MePresenter's requests run
 * independently. Several callbacks receive null when the server refuses: showCoin, showPoints,
 * showInform, showWaitCount, both message counts and showSelfOrderSum. showMercariConsult and
 * showWaitAfterSale get 0 for a missing value.
 */
package com.prirezo.ui.me;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.CoinResponse;
import valrovik.com.provider.http.response.DgWaitCount;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.InformResponse;
import valrovik.com.provider.http.response.MsgUnReadCountResponse;
import valrovik.com.provider.http.response.PointResponse;
import valrovik.com.provider.http.response.PointsAccountResponse;
import valrovik.com.provider.http.response.SecretIdResponse;
import valrovik.com.provider.http.response.SelfOrderCount;
import valrovik.com.provider.http.response.WaitPayCountDigitalResponse;
import valrovik.com.provider.model.TensoOrderSumDTO;
import valrovik.com.provider.model.UnHandleBuyPlusCount;

/**
 * The "me" tab as MePresenter sees it: one callback per panel of the page.
 */
public interface MeView extends BaseView {
    void showWaitCount(DgWaitCount dgcount);

    void showTip(String tipUrl);

    void showSecretId(SecretIdResponse secretIdResponse);

    void showCoin(CoinResponse coinResponse);

    void showPoints(PointResponse pointResponse);

    void showPointsAccount(PointsAccountResponse pointsAccountResponse);

    void showInform(InformResponse informResponse);

    /**
     * MePresenter passes here the count of group-delivery orders waiting for the leader.
     */
    void showUnreadCount(Integer orderUnReadCount);

    void setRefreshing(boolean refreshing);

    void showSystemMsgCount(MsgUnReadCountResponse systemMsgCount);

    void showUnreadMsgCount(MsgUnReadCountResponse unreadMsgCount);

    void showMercariConsult(int count);

    void showDigitalWaitPay(WaitPayCountDigitalResponse waitPayCountDigitalResponse);

    void showLuckyDrawWaitPay(int count);

    void showSelfOrderSum(TensoOrderSumDTO sumDTO);

    void showBuyPlusCount(UnHandleBuyPlusCount unHandleBuyPlusCount);

    void showCatCounts1000(List<SelfOrderCount> selfOrderCounts);

    void showCatCounts3000(List<SelfOrderCount> selfOrderCounts);

    /**
     * This also receives every source type other than the two mall ones, lottery included.
     */
    void showCatCounts4000(List<SelfOrderCount> selfOrderCounts);

    /**
     * status echoes the category given to loadWaitAfterSaleCount, so one callback serves both
     * after-sale counts.
     */
    void showWaitAfterSale(int count, String status);

    void showHead(HeadVOResponse headVO);

    void showJpyBalance(String balance);

    void showRmbBalance(String balance);

    void postTask(Runnable runnable);

    /**
     * Called once per loadMeInfo, after the head answer, whatever its outcome.
     */
    void hideLoading();
}
