/*
 * Screen callbacks that GroupDeliveryDetailPresenter calls when its requests finish, beside the
 * progress and message methods inherited from BaseView.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.PayCarriageResponse;
import valrovik.com.provider.model.GdOrder;

public interface GroupDeliveryDetailView extends BaseView {
    void setCollectState(boolean collected);

    void onRepaySuccess(HttpBaseResponse value);

    void onCarriagePaySuccess(PayCarriageResponse value);

    void onDeleteSuccess();

    void onValidateCarriagePaySuccess(HttpBaseResponse value);

    /**
     * Receives either the server's error text or null; both delete flows pass null after a network
     * failure.
     */
    void showDeleteError(String message);

    void showCanAddOrders(CommonListResponse<GdOrder> data);

    void onSendGdProductSuccess();

    void showSendError(String message);

    void onCloseGdSuccess(HttpBaseResponse value);

    void onJoinOtherOrdersSuccess(HttpBaseResponse value);

    void onRemindSuccess();

    void showRemindError(String error);
}
