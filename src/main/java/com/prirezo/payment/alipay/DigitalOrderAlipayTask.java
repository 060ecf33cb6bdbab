/*
 * Pays for a digital order through Alipay. startPay clears msk, shows progress and requests a
 * query string with the order number, exchange rate and pay type value. On success progress is
 * dismissed and Alipay is launched; a rejection dismisses progress and shows the message, and a
 * request failure shows a network error. The final result opens OrderPayResultActivity and
 * finishes the current activity.
 */
package com.prirezo.payment.alipay;

import com.prirezo.R;
import com.prirezo.payment.PaymentOrderInfo;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.order.OrderPayResultActivity;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PayQueryStringResponse;
import valrovik.com.provider.http.response.PayResultResponse;

public class DigitalOrderAlipayTask extends AlipayTask {

    private final PaymentOrderInfo digitalOrderInfo;

    private static final String LOG_TAG = "DigitalOrderAlipay";

    public DigitalOrderAlipayTask(WeakReference<BaseActivity> activity, PaymentOrderInfo paymentOrderInfo) {
        super(activity);
        digitalOrderInfo = paymentOrderInfo;
    }

    private void queryDigitalPay(){
        Map<String, Object> params = new HashMap<>();
        params.put("digitalOrderNo", digitalOrderInfo.getDigitalOrderNo());
        params.put("exchangeRate", digitalOrderInfo.getExchangeRate());
        params.put("payTypeVal",digitalOrderInfo.getPayTypeVal());
        disposables.add(RetrofitWrapper.getDefaultApi().getDigitalQueryString(params)
                .subscribe(this::onDigitalQuerySuccess, this::onDigitalQueryError));
    }

    private void onDigitalQuerySuccess(PayQueryStringResponse payQueryStringResponse) throws Exception {
        if(payQueryStringResponse.isSuccess()){
            payWithQueryString(payQueryStringResponse.getQueryString());
        }else{
            showDigitalError(payQueryStringResponse.getError());
        }
    }

    private void onDigitalQueryError(Throwable throwable) throws Exception {
        if (getActivity() != null) {
            getActivity().dismissProgress();
            // showRequestError itself also returns when the activity is no longer alive.
            showRequestError(throwable);
        }
        Logger.e(LOG_TAG, throwable);
    }

    @Override
    protected void handleResult(PayResultResponse resultResponse) {
        if(getActivity() == null) return;
        // OrderPayResultActivity builds its intent from the whole response, so the result type and
        // trade number reach the next screen.
        getActivity().startActivity(OrderPayResultActivity.createResultIntent(getActivity(), resultResponse));
        getActivity().finish();
    }

    public Map<String, Object> buildParams(){
        Map<String, Object> params = new HashMap<>();
        params.put("payTypeVal", digitalOrderInfo.getPoint());
        params.put("exchangeRate", digitalOrderInfo.getExchangeRate());
        params.put("digitalOrderNo", digitalOrderInfo.getDigitalOrderNo());
        return params;
    }

    protected void showDigitalError(String errorMsg){
        // Returns silently once the activity is gone, leaving no message.
        if(!isActivityAlive() || getActivity() == null) return;
        getActivity().dismissProgress();
        getActivity().showMessage(errorMsg);
    }


    protected void payWithQueryString(String queryString){
        if(!isActivityAlive()) return;
        Logger.e(LOG_TAG, "queryString is: " + queryString);
        // The progress shown by startPay is dismissed here; handlePayResult shows its own progress
        // while the result is being confirmed.
        getActivity().dismissProgress();
        launchAlipay(queryString);
    }

    @Override
    public void startPay(){
        if(!isActivityAlive()) return;
        digitalOrderInfo.setMsk("");
        getActivity().showProgress(getActivity().getString(R.string.in_operation));
        queryDigitalPay();
    }
}
