/*
 * Drives the carriage detail screen: each public method starts one API request, hands its
 * subscription to addDisposable, and passes the outcome to the attached CarriageDetailView. When a
 * response's isSuccess is false, the view's message methods show it. A thrown error is logged
 * under TAG and turned into a bottom toast by ResponseHandlers. Only loadCarriageDetail shows a
 * progress indicator, and the presenter keeps no state besides the view it inherits.
 */
package com.prirezo.ui.order;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.AdditionalChargeItemView;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.CarriageCustomContentResponse;
import valrovik.com.provider.http.response.CarriageDetailResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.AdditionalCharge;

public class CarriageDetailPresenter extends BasePresenter<CarriageDetailView> {
    private static final String TAG = "CarriageDetailPresenter";

    /**
     * The item view and charge play no part in the request; they go unchanged to
     * showAccountBalance with the JPY balance string, so the view knows which row to fill.
     */
    public void loadAccountBalance(AdditionalChargeItemView accountBalanceView, AdditionalCharge additionalCharge) {
        addDisposable(RetrofitWrapper.getDefaultApi().getAccountBalance()
                .subscribe(accountBalanceResponse -> {
                    if (accountBalanceResponse.isSuccess()) {
                        view.showAccountBalance(accountBalanceView, additionalCharge, accountBalanceResponse.getJpyBalance());
                    } else {
                        view.showMessage(accountBalanceResponse.getError());
                    }
                }, (e) -> {
                    // On a network error, both this request and the custom-content update post a
                    // TextEvent naming CarriageDetailActivity on the RxBus before logging and
                    // toasting.
                    RxBus.getInstance().post(new TextEvent("CarriageDetailActivity"));
                    Logger.e(TAG, e);
                    view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
                }));
    }

    public void loadCarriageDetail(long id) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(RetrofitWrapper.getDefaultApi().getCarriageDetail(id).subscribe(carriageDetailResponse -> {
            // Progress is dismissed first on both the success path and the error path, so the
            // indicator opened above never outlives the request.
            view.dismissProgress();
            if (carriageDetailResponse.isSuccess()) {
                view.showCarriageDetail(carriageDetailResponse);
            } else {
                view.showMessage(carriageDetailResponse.getError());
            }
        }, exception -> {
            Logger.e(TAG, exception);
            view.dismissProgress();
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(exception));
        }));
    }

    public void updateCarriageCustomContent(long id, CarriageCustomContentResponse customContent) {
        // The request body takes id from the argument and copies the rest from customContent; for
        // example, id 7 with count 2 sends {id: 7, content, count: 2, price, weight}.
        Map<String, Object> customContentMap = new HashMap<>();
        customContentMap.put("id", id);
        customContentMap.put("content", customContent.getContent());
        customContentMap.put("count", customContent.getCount());
        customContentMap.put("price", customContent.getPrice());
        customContentMap.put("weight", customContent.getWeight());
        addDisposable(RetrofitWrapper.getDefaultApi()
                .updateCarriageCustomContent(customContentMap)
                .subscribe(res -> {
                    if (!res.isSuccess()){
                        // A failure here goes to showErrorMessage, whereas the two load methods
                        // use showMessage.
                        view.showErrorMessage(res.getError());
                    } else {
                        view.onCustomContentSaved(customContent);
                    }
                }, exception -> {
                    RxBus.getInstance().post(new TextEvent("CarriageDetailActivity"));
                    Logger.e(TAG, exception);
                    view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(exception));
                }));
    }
}
