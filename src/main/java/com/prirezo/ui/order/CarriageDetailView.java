/*
 * Callbacks that CarriageDetailPresenter uses to hand request results to the carriage detail
 * screen.
 */
package com.prirezo.ui.order;

import com.prirezo.ui.base.BaseView;
import com.prirezo.ui.customviews.AdditionalChargeItemView;

import valrovik.com.provider.http.response.CarriageCustomContentResponse;
import valrovik.com.provider.http.response.CarriageDetailResponse;
import valrovik.com.provider.model.AdditionalCharge;

public interface CarriageDetailView extends BaseView {

    /**
     * The presenter calls this only when a custom-content update returns an unsuccessful response;
     * load failures go to showMessage instead.
     */
    void showErrorMessage(String errorMsg);

    void showCarriageCustomContent(CarriageCustomContentResponse res);

    /**
     * Receives the same object passed to updateCarriageCustomContent, and only after a successful
     * save.
     */
    void onCustomContentSaved(CarriageCustomContentResponse res);

    void showCarriageDetail(CarriageDetailResponse carriageDetailResponse);

    /**
     * jpyBalance is the raw string from the balance response; the item view and charge are the
     * same ones passed to loadAccountBalance.
     */
    void showAccountBalance(AdditionalChargeItemView accountBalanceView, AdditionalCharge additionalCharge, String jpyBalance);
}
