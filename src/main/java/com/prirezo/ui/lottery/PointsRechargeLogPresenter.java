/*
 * Loads the points account and a paged recharge log, ten entries at a time. page advances only
 * after a successful response and returns to 0 when a reset is requested. The server's first and
 * last flags tell the view whether to append and when no more pages remain.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.LuckyDrawPointsRechargeLogResponse;
import valrovik.com.provider.http.response.PointsAccountResponse;
import valrovik.com.provider.service.Api;

public class PointsRechargeLogPresenter extends BasePresenter<PointsRechargeLogView> {
    private int page = 0;
    int pageSize = 10;
    private final Api api;
    private final boolean loading = false;

    PointsRechargeLogPresenter() {
        api = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();
    }

    public void loadPointsAccount() {
        addDisposable(api.getPointsAccount()
                .subscribe(this::showPointsAccount,
                        PointsRechargeLogPresenter::logAccountError));
    }

    private void showPointsAccount(PointsAccountResponse pointsAccountResponse) throws Exception {
        view.showPointsAccount(pointsAccountResponse);
    }

    private static void logAccountError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Example: after two successful pages, page is 2; loadRechargeLog(true) requests page 0 again,
     * and loadRechargeLog(false) requests page 2.
     */
    public void loadRechargeLog(boolean reset) {
        if (reset) {
            page = 0;
        }
        addDisposable(api.getPointsRechargeLog(page, pageSize)
                .subscribe(this::handleRechargeLog,
                        this::logRechargeLogError));
    }

    /**
     * onLastPage is called before the entries are passed on. append is false only when the server
     * marks this page as the first.
     */
    private void handleRechargeLog(LuckyDrawPointsRechargeLogResponse luckyDrawPointsRechargeLogResponse) throws Exception {
        if (luckyDrawPointsRechargeLogResponse.isSuccess()) {
            List<LuckyDrawPointsRechargeLogResponse.ContentBean> content = luckyDrawPointsRechargeLogResponse.getContent();
            if (luckyDrawPointsRechargeLogResponse.isLast()) {
                view.onLastPage();
            }
            view.appendRechargeLogs(content, !luckyDrawPointsRechargeLogResponse.isFirst());
            page++;
        }
    }

    /**
     * Logged through Logger with the presenter's inherited className.
     */
    private void logRechargeLogError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }
}
