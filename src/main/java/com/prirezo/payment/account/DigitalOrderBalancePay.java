/*
 * Balance payment for a digital order, done in two requests. submitPayment stores msk in orderInfo
 * and asks the server for a payment query string built from orderInfo's fields. A successful
 * answer goes to startPaying, which calls the shared balance endpoint, and its result opens the
 * result screen or shows an error. A failed query answer shows its error in the dialog; a
 * transport error closes the dialog through handlePayError.
 */
package com.prirezo.payment.account;

import com.prirezo.R;
import com.prirezo.payment.PaymentOrderInfo;
import com.prirezo.ui.base.BaseActivity;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PayQueryStringResponse;

public class DigitalOrderBalancePay extends BalancePayBase {

    private static final String TAG = "DigitalOrderPay";
    private final PaymentOrderInfo orderInfo;

    public DigitalOrderBalancePay(WeakReference<BaseActivity> activityRef, int price, int balance, PaymentOrderInfo info) {
        super(activityRef, price, balance);
        this.orderInfo = info;
    }

    @Override
    protected void submitPayment(String msk) {
        // msk is stored in orderInfo because requestDigitalPayQuery reads every parameter from
        // there, not from the argument.
        orderInfo.setMsk(msk);
        // A different loading text than the payment step, because this request only fetches
        // payment information.
        payDialogView.showLoading(getActivity().getString(R.string.load_payment_infomation));
        requestDigitalPayQuery();
    }

    private void onQueryStringLoaded(PayQueryStringResponse r) throws Exception {
        if (r.isSuccess()) {
            // The returned query string drives the second request; startPaying replaces the
            // loading text with the paying message.
            startPaying(r.getQueryString());
        } else {
            showErrorDialog(r.getError());
        }
    }

    private void onQueryStringFailed(Throwable t) throws Exception {
        handlePayError(t);
        Logger.e(TAG, t);
    }

    private void requestDigitalPayQuery() {
        Map<String, Object> buyParams = new HashMap<>();
        buyParams.put("digitalOrderNo", orderInfo.getDigitalOrderNo());
        buyParams.put("msk", orderInfo.getMsk());
        // Only exchangeRate is converted to a string; the other values go in as their own objects,
        // including null.
        buyParams.put("exchangeRate", String.valueOf(orderInfo.getExchangeRate()));
        buyParams.put("payTypeVal", orderInfo.getPayTypeVal());
        buyParams.put("terminalType", orderInfo.getTerminalType());
        disposables.add(new RetrofitWrapper.Builder().build().getApi()
                .getDigitalQueryString(buyParams)
                .subscribe(this::onQueryStringLoaded, this::onQueryStringFailed));

    }
}
