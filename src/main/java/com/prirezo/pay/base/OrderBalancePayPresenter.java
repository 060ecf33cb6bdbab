package com.prirezo.pay.base;

import com.prirezo.R;
import com.prirezo.payment.OrderPayInfo;
import com.prirezo.payment.account.BalancePayBase;
import com.prirezo.payment.account.PayQueryStringApi;
import com.prirezo.ui.base.BaseActivity;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PayQueryStringResponse;
import valrovik.com.provider.http.response.PayResultResponse;

/**
 * Balance payment of auction orders. After the password is entered, payWithPassword asks the
 * server for the payment parameters of the order (payInfo) and pays with the balance; a screen
 * that first has to create the order overrides payWithPassword and calls payOrder once it has the
 * order number.
 */
public class OrderBalancePayPresenter extends BalancePayBase {
    private static final String TAG = "OrderBalancePayPresenter";

    private final OrderPayInfo payInfo;
    private final PayQueryStringApi payQueryStringApi;

    public OrderBalancePayPresenter(WeakReference<BaseActivity> activityRef, int price, int balance,
                                    OrderPayInfo payInfo, PayQueryStringApi payQueryStringApi) {
        super(activityRef, price, balance);
        this.payInfo = payInfo;
        this.payQueryStringApi = payQueryStringApi;
    }

    /**
     * Shows the password dialog.
     */
    public void startPayment() {
        startPay();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected final void submitPayment(String directPayMsk) {
        payWithPassword(directPayMsk);
    }

    /**
     * Pays the order of payInfo with the entered password.
     */
    protected void payWithPassword(String psw) {
        if (payInfo == null) {
            return;
        }
        payDialogView.showLoading(getActivity().getString(R.string.load_payment_infomation));
        requestQueryString(buildParams(payInfo.getIds(), psw));
    }

    /**
     * Pays with the balance by the payment query string that creating the order (with the
     * password entered before) answered.
     */
    public void payOrder(String queryString) {
        startPaying(queryString);
    }

    private Map<String, Object> buildParams(List<String> ids, String psw) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        params.put("msk", psw);
        if (payInfo != null) {
            params.put("shipType", payInfo.getShipType());
            params.put("payType", payInfo.getPayType());
            params.put("exchangeRate", payInfo.getExchangeRate());
            params.put("foreignInsuredFlag", payInfo.isForeignInsuredFlag());
            params.put("terminalType", payInfo.getTerminalType());
        } else {
            params.put("terminalType", "ANDROID");
        }
        return params;
    }

    private void requestQueryString(Map<String, Object> params) {
        PayQueryStringApi api = payQueryStringApi != null ? payQueryStringApi
                : map -> new RetrofitWrapper.Builder().build().getApi().getYahooPayQueryString(map);
        disposables.add(api.requestPayQueryString(params).subscribe(this::onQueryString, this::onQueryError));
    }

    private void onQueryString(PayQueryStringResponse response) throws Exception {
        if (response.isSuccess()) {
            startPaying(response.getQueryString());
        } else {
            showErrorMessage(response.getError());
        }
    }

    private void onQueryError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
        handlePayError(throwable);
    }

    protected void showErrorMessage(String message) {
        if (payDialogView != null && dialog != null && dialog.isShow()) {
            showErrorDialog(message);
        } else if (getActivity() != null) {
            getActivity().showMessage(message);
        }
    }

    @Override
    protected void showPayError(String errorMessage) {
        showErrorMessage(errorMessage);
    }

    @Override
    protected void showPayResult(PayResultResponse r) {
        onPaySuccess(r);
    }

    /**
     * Called when the balance payment went through.
     */
    protected void onPaySuccess(PayResultResponse data) {
        super.showPayResult(data);
    }
}
