/*
 * Pays for an order from the account balance, using the dialog and payment flow from
 * BalancePayBase. When the base calls submitPayment with the entered code, the code is stored on
 * the order info and a loading state is shown. A request built by buildParams then fetches a pay
 * query string. A successful response passes that string to startPaying, a rejected one opens the
 * error dialog, and a failed request goes to handlePayError before being logged.
 * payWithQueryString lets a caller skip the request when it already holds a query string.
 */
package com.prirezo.payment.account;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.payment.PaymentOrderInfo;
import com.prirezo.ui.base.BaseActivity;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.response.PayQueryStringResponse;

public class OrderBalancePayTask extends BalancePayBase {

    private final PaymentOrderInfo paymentInfo;
    private final PayQueryStringApi balancePayService;

    private static final String TAG = "OrderBalancePay";

    public OrderBalancePayTask(WeakReference<BaseActivity> activity, int payWay, int paySet, PaymentOrderInfo paymentOrderInfo, PayQueryStringApi balancePayService) {
        super(activity, payWay, paySet);
        this.paymentInfo = paymentOrderInfo;
        this.balancePayService = balancePayService;
    }

    private void queryPayString(){
        // The subscription is added to the disposables shared with the base class, so it is
        // tracked with the task's other requests.
        disposables.add(balancePayService.requestPayQueryString(buildParams())
                .subscribe(this::onQuerySuccess, this::onQueryError));
    }

    private void onQuerySuccess(PayQueryStringResponse PayQueryStringResponse) throws Exception {
        if(PayQueryStringResponse.isSuccess()){
            startPaying(PayQueryStringResponse.getQueryString());
        }else{
            showErrorDialog(PayQueryStringResponse.getError());
        }
    }

    private void onQueryError(Throwable throwable) throws Exception {
        handlePayError(throwable);
        Logger.e(TAG, throwable);
    }

    /**
     * Every value is read from paymentInfo at call time, so the msk stored by submitPayment is
     * included. useCoin is sent only for a non-null, positive service fee; a fee of null or 0
     * leaves the key out.
     */
    public Map<String, Object> buildParams(){
        Map<String, Object> params = new HashMap<>();
        params.put("ids", paymentInfo.getProductTags());
        params.put("shipType", paymentInfo.getPrice());
        params.put("payType", paymentInfo.getPayTypeVal());
        params.put("exchangeRate", paymentInfo.getExchangeRate());
        params.put("msk", paymentInfo.getMsk());
        params.put("foreignInsuredFlag", paymentInfo.isNeedInvoice());
        params.put("terminalType", paymentInfo.getTerminalType());
        params.put("mergeIds", paymentInfo.getOrderIds());
        params.put("trackLogistic", paymentInfo.isUrgent());
        if(paymentInfo.getServiceFee() != null && paymentInfo.getServiceFee() > 0){
            params.put("useCoin", paymentInfo.getServiceFee());
        }
        return params;
    }

    @Override
    protected void submitPayment(String verificationCode) {
        // This must run before queryPayString, because buildParams reads msk back from
        // paymentInfo.
        paymentInfo.setMsk(verificationCode);
        payDialogView.showLoading(getActivity().getString(R.string.load_payment_infomation));
        queryPayString();
    }

    public void payWithQueryString(String queryString){
        // A null or empty query string returns without paying.
        if(TextUtils.isEmpty(queryString)) return;
        startPaying(queryString);
    }

    public void dismissDialog(){
        // The base may not have created the dialog yet, so this is a no-op when it is null.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
