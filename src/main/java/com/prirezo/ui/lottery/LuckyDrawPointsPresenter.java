/*
 * Handles points for the lucky draw: recharging against a credit activity, loading the points
 * configuration and loading the user's points account. All three requests share one API built when
 * the presenter is created, and each is registered with addDisposable. Loading the account chains
 * into loading the configuration when the account request completes, so one call refreshes both.
 * Errors are printed and not shown to the view.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.MasaTextUtil;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.CreditActivityParamBody;
import valrovik.com.provider.http.response.LuckyDrawPointsConfigurationResponse;
import valrovik.com.provider.http.response.PointsAccountResponse;
import valrovik.com.provider.http.response.SelfPayResultResponse;
import valrovik.com.provider.service.Api;

public class LuckyDrawPointsPresenter extends BasePresenter<PointsRechargeView> {
    /**
     * Built once per presenter and shared by every request in this class.
     */
    private final Api api = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();

    LuckyDrawPointsPresenter() {
    }

    /**
     * Only the activity id goes into the request body, as a string. The amount is captured for the
     * success callback, so 12.5 is reported to the view as "12.5".
     */
    public void rechargePoints(int activityId, double amount) {
        CreditActivityParamBody body = new CreditActivityParamBody();
        body.setCreditActivityParamId(String.valueOf(activityId));
        addDisposable(api.rechargePoints(body)
                .subscribe(resp -> this.handleRechargeResult(amount, resp),
                        LuckyDrawPointsPresenter::logRechargeError,
                        LuckyDrawPointsPresenter::onRechargeComplete));
    }

    public void loadPointsConfiguration() {
        addDisposable(api.getLuckyDrawPointsConfiguration()
                .subscribe(this::showPointsConfiguration,
                        LuckyDrawPointsPresenter::logConfigError,
                        LuckyDrawPointsPresenter::onConfigComplete));
    }

    /**
     * The completion action reloads the configuration. That happens only after the account stream
     * completes normally; if it errors, the configuration is not loaded.
     */
    public void loadPointsAccount() {
        addDisposable(api.getPointsAccount()
                .subscribe(this::showPointsAccount,
                        LuckyDrawPointsPresenter::logAccountError,
                        this::reloadPointsConfiguration));
    }

    /**
     * On failure the server's errorMsg is mapped through MasaTextUtil.getPayErrorMessage before
     * the view shows it.
     */
    private void handleRechargeResult(double amount, SelfPayResultResponse resp) throws Exception {
        if (resp.isSuccess()) {
            view.showRechargeSuccess(resp.getOutTradeNo(), String.valueOf(amount));
        } else {
            view.showRechargeError(MasaTextUtil.getPayErrorMessage(resp.getErrorMsg()));
        }
    }

    private static void logRechargeError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private static void onRechargeComplete() throws Exception {

    }

    private void showPointsConfiguration(LuckyDrawPointsConfigurationResponse luckyDrawPointsConfigurationResponse) throws Exception {
        view.showPointsConfiguration(luckyDrawPointsConfigurationResponse);
    }

    private static void logConfigError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private static void onConfigComplete() throws Exception {

    }

    private void showPointsAccount(PointsAccountResponse pointsAccountResponse) throws Exception {
        view.showPointsAccount(pointsAccountResponse);
    }

    private static void logAccountError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Serves as the completion action of loadPointsAccount, which runs the configuration request
     * after each account load.
     */
    private void reloadPointsConfiguration() throws Exception {
        loadPointsConfiguration();
    }
}
