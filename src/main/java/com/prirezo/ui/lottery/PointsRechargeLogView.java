/*
 * Callbacks for the recharge log screen: the points account, a batch of log entries, and the end
 * of the log.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.LuckyDrawPointsRechargeLogResponse;
import valrovik.com.provider.http.response.PointsAccountResponse;

interface PointsRechargeLogView extends BaseView {
    void showPointsAccount(PointsAccountResponse pointsAccountResponse);
    /**
     * append is false only for the server's first page.
     */
    void appendRechargeLogs(List<LuckyDrawPointsRechargeLogResponse.ContentBean> content, boolean append);
    void onLastPage();
}
