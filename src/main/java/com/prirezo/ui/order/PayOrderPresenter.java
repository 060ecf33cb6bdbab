/*
 * Loads what a payment screen needs and reports it to a PayOrderView: pay info for a list of ids,
 * an Alipay event message and whether consignee addresses exist. loadPayInfo first checks the
 * index-guide login gate. It then starts the Alipay message request and the pay-info request at
 * the same time. Each request is handed to addDisposable, and its outcome is translated into view
 * calls.
 */
package com.prirezo.ui.order;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.IndexGuideKt;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.PayOrderResponse;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.ConsigneeAddress;

public class PayOrderPresenter extends BasePresenter<PayOrderView> {

    private static final String LOG_TAG = "PayOrderPresenter";

    /**
     * Both a reported failure and a thrown error end in showAlipayEventMessage(null), so null
     * tells the view there is no message.
     */
    private void onAlipayEventMessage(RestfulResponse<String> response) throws Exception {
        if (response.isSuccess()) {
            view.showAlipayEventMessage(response.getData());
        } else {
            view.showAlipayEventMessage(null);
        }
    }

    private void onAlipayEventError(Throwable throwable) throws Exception {
        view.showAlipayEventMessage(null);
    }

    /**
     * The view only learns whether the list is empty; the addresses themselves are not passed to
     * showConsignees.
     */
    private void onConsigneeAddresses(CommonListResponse<ConsigneeAddress> response) throws Exception {
        if (response.isSuccess()) {
            if (SetUtil.isEmpty(response.getResultList())) {
                view.showEmptyConsignees();
            } else {
                view.showConsignees();
            }
        } else {
            view.showBottomToast(response.getError());
        }
    }

    private static void onConsigneeError(Throwable throwable) throws Exception {
        Logger.e(LOG_TAG, throwable);
    }

    /**
     * showLoading only decides whether hideProgress is called on failure. The loading handler is
     * composed in loadPayInfo regardless of it.
     */
    private void onPayInfo(boolean showLoading, PayOrderResponse payOrderResponse) throws Exception {
        if (payOrderResponse.isSuccess()) {
            view.showPayInfo(payOrderResponse);
        } else {
            if (showLoading) {
                view.hideProgress();
            }
            view.showMessage(payOrderResponse.getError());
        }
    }

    private void onPayInfoError(boolean showLoading, Throwable throwable) throws Exception {
        if (showLoading) {
            view.hideProgress();
        }
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    /**
     * Builds a client with a RestfulConverterFactory for String and no loading handler, so the
     * body parses as RestfulResponse<String>.
     */
    public void loadAlipayEventMessage() {
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(String.class))
                .build().getApi().getAlipayEventMessage()
                .subscribe(this::onAlipayEventMessage, this::onAlipayEventError));
    }

    /**
     * throttleFirst passes the first emission and drops any others within the following second.
     * The error-toast handler is composed ahead of the logging error consumer.
     */
    public void loadConsigneeAddresses() {
        addDisposable(
                new RetrofitWrapper.Builder()
                        .convertFactory(CommonListConverterFactory.create(ConsigneeAddress.class))
                        .build()
                        .getApi()
                        .getConsigneeAddresses()
                        .throttleFirst(1L, TimeUnit.SECONDS)
                        .compose(ResponseHandlers.createErrorToastHandler(view))
                        .subscribe(this::onConsigneeAddresses, PayOrderPresenter::onConsigneeError)
        );
    }

    public void loadPayInfo(List<String> ids, boolean showLoading) {
        // When the view comes from the index guide, it shows the not-logged-in state and no
        // request is sent, not even the Alipay message.
        if (IndexGuideKt.fromIndexGuide(view)) {
            view.showNotLoggedIn();
            return;
        }
        loadAlipayEventMessage();
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        // The foreign-insured flag is read from the view when the request is built.
        params.put("foreignInsuredFlag", view.isForeignInsured());
        addDisposable(RetrofitWrapper.getDefaultApi().getPayInfo(params)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(response -> onPayInfo(showLoading, response),
                        throwable -> onPayInfoError(showLoading, throwable)));
    }
}
