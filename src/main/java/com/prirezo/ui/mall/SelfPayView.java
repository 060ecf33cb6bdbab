/*
 * Callbacks that SelfPayPresenter invokes to show the balance, pay types, errors, the phone number
 * and the result for each pay code.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.SelfPayResultResponse;
import valrovik.com.provider.http.response.SelfPayType;

interface SelfPayView extends BaseView {

    void showBalance(double balance, double amount);

    void showPayTypes(SelfPayType selfPayType);

    void showError(String errorMessage);

    /**
     * The sign parameter receives the result's query string for pay codes 1000 and 1100.
     */
    void showPaySuccess(String orderNo, String sign);

    void showMobilePhone(String mobilePhone);

    void showPayResult(SelfPayResultResponse selfPayResultResponse);

    void showCardPayInfo(String cardPayInfo);
}
