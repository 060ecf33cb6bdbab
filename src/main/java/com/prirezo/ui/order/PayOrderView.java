/*
 * Callbacks that PayOrderPresenter drives: the not-logged-in state, pay info, whether consignees
 * exist, the Alipay event message (null when there is none) and hiding progress. The presenter
 * also reads the foreign-insured flag from it.
 */
package com.prirezo.ui.order;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.PayOrderResponse;

public interface PayOrderView extends BaseView {

    void showNotLoggedIn();

    void showPayInfo(PayOrderResponse payOrderResponse);

    boolean isForeignInsured();

    void showEmptyConsignees();

    void showConsignees();

    void showAlipayEventMessage(String message);

    void hideProgress();
}
