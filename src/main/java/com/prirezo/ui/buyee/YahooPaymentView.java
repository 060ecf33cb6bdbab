/*
 * Declares the screen side of the Yahoo payment flow. The view supplies the server time and
 * receives pay info, spare time, order details, balance with credit status, and several kinds of
 * message. clearView, showDataError and showNoData cover the reset and empty states.
 */
package com.prirezo.ui.buyee;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.YahooOrderDetail;
import valrovik.com.provider.http.response.YahooPayInfoResponse;
import valrovik.com.provider.http.response.YahooSpare;
import valrovik.com.provider.model.CreditStatus;

/**
 * Calls the payment presenter makes on its screen. showRemainingTime gets the lowest bid price
 * and updateCountdown the tax fee, both in yen.
 */
interface YahooPaymentView extends BaseView {
    /**
     * The only method here that returns a value; the caller reads the server's time from the
     * screen rather than from the presenter.
     */
    long getServerTime();

    void showPayInfo(YahooPayInfoResponse payInfo);

    void showSpare(YahooSpare spareInfo);

    void showRemainingTime(long millis);

    void updateCountdown(long millis);

    void showMessage(String message);

    void showUrl(String message);

    void showDetailLink(String number, String message);

    void showAlert(String number, String message);

    void clearView();

    void showDataError();

    void showOrderDetail(YahooOrderDetail orderDetail);

    void showPayMessage(String message);

    /**
     * Balance and credit status arrive together here, while showCreditStatus updates the credit
     * status alone.
     */
    void showBalance(AccountBalanceResponse accountBalance, CreditStatus creditStatus);

    void showCreditStatus(CreditStatus creditStatus);

    void showNoData();

    void refreshBalance();
}
