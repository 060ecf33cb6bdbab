/*
 * Callbacks the presenter uses to push balances, rate, cashier orders and rate hiding back to the
 * screen.
 */
package com.prirezo.ui.account;

import com.prirezo.ui.base.BaseView;

/**
 * 余额充值View接口
 */
public interface BalanceChargeView extends BaseView {

    void showJpyBalance(String balance);

    void showExchangeRate(String rate);

    void showAlipayEventMessage(String message);

    void openCashier(String tradeNo, String price);

    void hideRateView();
}
