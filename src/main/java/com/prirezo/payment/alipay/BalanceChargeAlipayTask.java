/*
 * Tops up the account balance through Alipay. startPay posts the charge amount, pay type, exchange
 * rate, terminal type and API type to the charge-param endpoint, and drops any response that
 * arrives after the activity is gone. A successful response launches Alipay with the returned
 * string, and a rejected one shows its message. handleResult toasts success or failure, sets
 * RESULT_OK either way and finishes the activity.
 */
package com.prirezo.payment.alipay;

import android.app.Activity;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PayQueryStringResponse;
import valrovik.com.provider.http.response.PayResultResponse;

public class BalanceChargeAlipayTask extends AlipayTask {

    private static final String LOG_TAG = "BalanceChargeAlipay";
    private final String alipayApiType;
    private final Integer chargeAccount;
    private final Integer payType;
    private final double exchangeRate;
    private final String terminalType;

    public BalanceChargeAlipayTask(WeakReference<BaseActivity> activity, String terminalType, int chargeAccount,
                                   int payType, double exchangeRate, String alipayApiType) {
        super(activity);
        this.terminalType = terminalType;
        this.chargeAccount = chargeAccount;
        this.payType = payType;
        this.exchangeRate = exchangeRate;
        this.alipayApiType = alipayApiType;
    }

    @Override
    public void startPay() {
        Map<String, Object> params = new HashMap<>();
        params.put("alipayAPITypeValue", alipayApiType);
        params.put("chargeAccount", chargeAccount);
        params.put("exchangeRate", exchangeRate);
        params.put("payType", payType);
        params.put("terminalType", terminalType);
        disposables.add(new RetrofitWrapper.Builder().build().getApi()
                .getBalanceChargeParam(params)
                .filter(this::isActive)
                .subscribe(this::onChargeQuerySuccess, this::logError));
    }

    private boolean isActive(PayQueryStringResponse response) throws Exception{
        return isActivityAlive();
    }

    /**
     * Besides logging, this also toasts the network error when an activity is present.
     */
    private void logError(Throwable throwable) throws Exception {
        if(getActivity() != null)
            getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    private void onChargeQuerySuccess(PayQueryStringResponse payQueryStringResponse) throws Exception {
        if(payQueryStringResponse.isSuccess()){
            // No trade number is passed, so the outcome is polled through getPayResult.
            launchAlipay(payQueryStringResponse.getQueryString());
        }else{
            if(getActivity() != null)
                getActivity().showMessage(payQueryStringResponse.getError());
        }
    }

    @Override
    protected void handleResult(PayResultResponse resultResponse) {
        if(!isActivityAlive()) return;
        if(getActivity() == null) return;
        // Only the exact "success" counts; "failure" and "failed" both give the failure toast.
        if(resultResponse.getResultType().equals("success")){
            getActivity().showBottomToast(getActivity().getString(R.string.recharge_success));
        }else{
            getActivity().showBottomToast(getActivity().getString(R.string.recharge_failed_please_contact_with_customer_service));
        }
        // RESULT_OK is set for both outcomes, so the caller receives it even after a failed
        // top-up.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
