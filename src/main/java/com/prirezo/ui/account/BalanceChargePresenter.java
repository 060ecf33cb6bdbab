/*
 * Performs the charge screen's network work and pushes each result into the view held by
 * BasePresenter. payCharges creates an RMB order. loadBalance fetches either the RMB balance or
 * the other balance, and for the latter also loads the rate or hides the rate view depending on
 * region. Every subscription is handed to addDisposable. Several handlers post a TextEvent on
 * RxBus when a request fails.
 */
package com.prirezo.ui.account;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.http.response.RmbBalance;
import valrovik.com.provider.http.response.SelfPayResultResponse;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;

/**
 * 余额充值Presenter
 */
public class BalanceChargePresenter extends BasePresenter<BalanceChargeView> {
    private static final String TAG = "BalanceChargePresenter";


    /**
     * 请求支付
     */
    public void payCharges(double amount) {
        Map<String, String> params = new HashMap<>();
        // The amount is sent as the double's text, so 100 becomes "100.0" and 12.5 becomes "12.5".
        params.put("amount", String.valueOf(amount));
        addDisposable(new RetrofitWrapper.Builder().
                baseUrl(Constants.MALL_URL).
                build().
                getApi().payChargesRmb(params)
                .subscribe(selfPayResultResponse -> this.onPayResult(amount, selfPayResultResponse),
                        throwable -> this.onPayError(throwable)));
    }

    private void onPayResult(double amount, SelfPayResultResponse selfPayResultResponse) throws Exception {
        // The view may already be gone when the response arrives; when it is present, progress is
        // dismissed on both outcomes.
        if (view == null) return;
        view.dismissProgress();
        if (selfPayResultResponse.isSuccess()) {
            // The requested amount, not a server figure, becomes the cashier's price.
            view.openCashier(selfPayResultResponse.getOutTradeNo(), String.valueOf(amount));
        } else {
            view.showMessage(selfPayResultResponse.getError());
        }
    }

    private void onPayError(Throwable throwable) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        // Only logged; apart from the progress closing, the user sees nothing.
        Logger.e(TAG, throwable);
    }

    /**
     * 获取支付宝活动消息
     */
    public void fetchAlipayEventMessage() {
        addDisposable(new RetrofitWrapper.Builder().
                convertFactory(RestfulConverterFactory.create(String.class)).
                build().
                getApi().getAlipayEventMessage()
                .subscribe(
                        response -> this.onAlipayEventMessage(response),
                        throwable -> this.onAlipayEventError(throwable)));
    }

    private void onAlipayEventMessage(RestfulResponse<String> response) throws Exception {
        if (response.isSuccess()) {
            // A failed response sends null instead of a message.
            this.view.showAlipayEventMessage(response.getData());
        } else {
            this.view.showAlipayEventMessage(null);
        }
    }

    private void onAlipayEventError(Throwable throwable) throws Exception {
        this.view.showAlipayEventMessage(null);
    }

    /**
     * 加载余额
     */
    public void loadBalance(boolean isChargeRmb) {
        // The RMB balance comes from the mall base URL; the other balance uses the wrapper's
        // default URL.
        if (isChargeRmb) {
            //人民币余额
            addDisposable(new RetrofitWrapper.Builder().
                    baseUrl(Constants.MALL_URL).
                    build().
                    getApi().getAccountBalanceRmb()
                    .subscribe(
                            rmbBalance -> this.onRmbBalance(rmbBalance),
                            throwable -> onRmbBalanceError(throwable)));
        } else {
            // Runs before the balance request: China loads the rate, and every other region hides
            // the rate view.
            CountryDataRepository.invokeRegionFunction(new AreaFunctions.Builder()
                    .setChina(this::fetchChinaRate)
                    .setElse(this::showChinaBalanceView)
                    .build()
            );
            addDisposable(new RetrofitWrapper.Builder()
                    .build()
                    .getApi()
                    .getAccountBalance()
                    .filter(accountBalanceResponse -> this.isBalanceSuccess(accountBalanceResponse))
                    .subscribe(
                            accountBalanceResponse -> this.onJpyBalance(accountBalanceResponse),
                            throwable -> onBalanceError(throwable)));
        }
    }

    private void onRmbBalance(RmbBalance rmbBalance) throws Exception {
        if (rmbBalance.isSuccess()) {
            //%.2f 会有四舍五入，显示两位小数
            this.view.showJpyBalance(String.format("%.2f", rmbBalance.getBalance()));
        }
    }

    private static void onRmbBalanceError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
    }

    private Unit showChinaBalanceView() {
        this.view.hideRateView();
        return Unit.INSTANCE;
    }

    private Unit fetchChinaRate() {
        this.loadRate();
        return Unit.INSTANCE;
    }

    private boolean isBalanceSuccess(AccountBalanceResponse accountBalanceResponse) throws Exception {
        if (!accountBalanceResponse.isSuccess()) {
            this.view.showBottomToast(accountBalanceResponse.getError());
            return false;
        }
        return true;
    }

    private void onJpyBalance(AccountBalanceResponse accountBalanceResponse) throws Exception {
        this.view.showJpyBalance(accountBalanceResponse.getJpyBalance());
    }

    private static void onBalanceError(Throwable throwable) throws Exception {
        // Posts the screen's name as a TextEvent on RxBus before logging.
        RxBus.getInstance().post(new TextEvent("BalanceChargeActivity"));
        Logger.e(TAG, throwable);
    }

    /**
     * 加载汇率
     */
    public void loadRate() {
        // Same filter-then-show pattern as the balance request; only the JPY rate string reaches
        // the view.
        this.addDisposable(RetrofitWrapper.getDefaultApi().
                getRate()
                .filter(rateResponse -> this.isRateSuccess(rateResponse))
                        .subscribe(rateResponse -> this.onRate(rateResponse),
                                throwable -> onRateError(throwable)));
    }

    private boolean isRateSuccess(RateResponse rateResponse) throws Exception {
        if (!rateResponse.isSuccess()) {
            this.view.showBottomToast(rateResponse.getError());
            return false;
        }
        return true;
    }

    private void onRate(RateResponse rateResponse) throws Exception {
        this.view.showExchangeRate(rateResponse.getJpyRate());
    }

    private static void onRateError(Throwable throwable) throws Exception {
        RxBus.getInstance().post(new TextEvent("BalanceChargeActivity"));
        Logger.e(TAG, throwable);
    }

}
