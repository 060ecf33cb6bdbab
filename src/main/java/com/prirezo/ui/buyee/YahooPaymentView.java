package com.prirezo.ui.buyee;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.YahooOrderDetail;
import valrovik.com.provider.http.response.YahooPayInfoResponse;
import valrovik.com.provider.http.response.YahooSpare;

/**
 * Calls the payment presenter makes on its screen. The millis arguments carry times for the
 * countdown and the deadline.
 */
interface YahooPaymentView extends BaseView {
    long getOrderId();

    void showPayInfo(YahooPayInfoResponse payInfo);

    void showSpareInfo(YahooSpare spareInfo);

    void showPaymentCountdown(long millis);

    void setPaymentDeadline(long millis);

    void showError(String message);

    void showPaymentDialog(String number, String message);

    void showPaymentFailure(String number, String message);

    void hideLoading();

    void onBackToList();

    void showOrderDetail(YahooOrderDetail orderDetail);

    void showPayMessage(String message);

    void showAccountBalance(AccountBalanceResponse accountBalance);
}
