/*
 * Callbacks for the recharge screen: the recharge outcome, the points account and the draw points
 * configuration.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.LuckyDrawPointsConfigurationResponse;
import valrovik.com.provider.http.response.PointsAccountResponse;

interface PointsRechargeView extends BaseView {
    /**
     * amount is the string form of the double passed to rechargePoints.
     */
    void showRechargeSuccess(String outTradeNo, String amount);
    void showRechargeError(String error);
    void showPointsAccount(PointsAccountResponse pointsAccountResponse);
    void showPointsConfiguration(LuckyDrawPointsConfigurationResponse configurationResponse);
}
