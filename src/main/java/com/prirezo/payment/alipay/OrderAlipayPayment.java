/*
 * Starts an Alipay payment for a mall order. startPay clears the order's msk and asks the server,
 * through PayQueryStringApi, for a pay query string built from the order's fields. A successful
 * response hands that string to the inherited launchAlipay. A failed response or request error
 * shows a message instead. The Alipay outcome comes back through handleResult and is passed to the
 * optional listener, while startPayDirect launches with a caller-supplied string and makes no
 * server request.
 */
package com.prirezo.payment.alipay;

import com.prirezo.payment.PaymentOrderInfo;
import com.prirezo.payment.account.PayQueryStringApi;
import com.prirezo.ui.base.BaseActivity;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.response.PayQueryStringResponse;
import valrovik.com.provider.http.response.PayResultResponse;

/**
 * 商城订单支付宝支付
 */

public class OrderAlipayPayment extends AlipayTask {

    public interface PayResultListener {
        void onPayResult(PayResultResponse resultResponse);
    }

    private static final String TAG = "OrderAlipay";
    private final PaymentOrderInfo orderInfo;
    private final PayQueryStringApi paymentService;
    private final PayResultListener resultListener;

    public OrderAlipayPayment(WeakReference<BaseActivity> baseActivityWeakReference,
                              PaymentOrderInfo orderInfo,
                              PayQueryStringApi paymentService,
                              PayResultListener resultListener) {
        super(baseActivityWeakReference);
        this.orderInfo = orderInfo;
        this.paymentService = paymentService;
        this.resultListener = resultListener;
    }

    /**
     * The subscription is added to the inherited disposables. The response is routed to
     * handleQueryResponse and a request failure to handleQueryError.
     */
    private void queryPayString() {
        disposables.add(
                paymentService.requestPayQueryString(buildParams())
                        .subscribe(this::handleQueryResponse, this::handleQueryError)
        );
    }

    /**
     * A response that is not successful shows its error text and never launches Alipay.
     */
    private void handleQueryResponse(PayQueryStringResponse response) throws Exception {
        if (response.isSuccess()) {
            startPayWithQueryString(response.getQueryString());
            return;
        }
        showError(response.getError());
    }

    private void handleQueryError(Throwable throwable) throws Exception {
        showRequestError(throwable);
        Logger.e(TAG, throwable);
    }

    @Override
    protected void handleResult(PayResultResponse resultResponse) {
        // The listener may be null, and the result is then dropped.
        if (resultListener == null) return;
        resultListener.onPayResult(resultResponse);
    }

    /**
     * Each key takes the value of the orderInfo getter on the same line, so check the pairing when
     * changing either the server contract or PaymentOrderInfo.
     */
    public Map<String, Object> buildParams() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ids", orderInfo.getProductTags());
        paramMap.put("shipType", orderInfo.getPrice());
        paramMap.put("payType", orderInfo.getPayTypeVal());
        paramMap.put("exchangeRate", orderInfo.getExchangeRate());
        paramMap.put("msk", orderInfo.getMsk());
        paramMap.put("foreignInsuredFlag", orderInfo.isNeedInvoice());
        paramMap.put("terminalType", orderInfo.getTerminalType());
        paramMap.put("mergeIds", orderInfo.getOrderIds());
        paramMap.put("installmentNum", orderInfo.getCouponId());
        // useCoin is sent only for a positive fee. For example, a fee of 5 adds "useCoin" = 5,
        // while 0 or null leaves the key out.
        if (orderInfo.getServiceFee() != null && orderInfo.getServiceFee() > 0) {
            paramMap.put("useCoin", orderInfo.getServiceFee());
        }
        return paramMap;
    }

    protected void showError(String message) {
        // The message is dropped silently when the activity is no longer alive or has been
        // released.
        if (!isActivityAlive() || getActivity() == null) return;
        getActivity().showMessage(message);
    }


    /**
     * Does nothing once the activity is gone, so a late server response never opens Alipay over a
     * closed screen.
     */
    public void startPayWithQueryString(String queryString) {
        if (!isActivityAlive()) return;
        Logger.e(TAG, "queryString is: " + queryString);
        launchAlipay(queryString);
    }

    /**
     * Unlike startPayWithQueryString, this skips the activity-alive check and the logging.
     */
    public void startPayDirect(String queryString) {
        launchAlipay(queryString);
    }

    @Override
    public void startPay() {
        if (!isActivityAlive()) return;
        // The msk is reset before buildParams runs, so the request is built with an empty msk.
        orderInfo.setMsk("");
        queryPayString();
    }
}
