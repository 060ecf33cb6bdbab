/*
 * Callbacks through which SelfOrderPresenter passes order-screen results to the UI, plus
 * getLoginUserId, which the presenter reads when it builds the certificate update request.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.SelfOrderDetail;

public interface SelfOrderView extends BaseView {
    long getLoginUserId();

    void onCancelSuccess();

    void onReceiveConfirmed();

    void showError(String message);

    void showOrderDetail(SelfOrderDetail detail);

    void showOrderInfo(OrderDTOResponse response);

    /**
     * queryString is null for results from payOrder.
     */
    void showPayResult(String outTradeNo, String queryString);

    /**
     * Called when balance-now fails with the no-phone error; the presenter does not dismiss
     * progress before calling it.
     */
    void showPhoneRequired();

    void showServerTime(String serverTime);
}
