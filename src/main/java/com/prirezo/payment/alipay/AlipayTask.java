/*
 * Base class for Alipay payments. Subclasses fetch a pay string and call launchAlipay, which runs
 * the Alipay SDK on a new thread, turns its status into a PaymentMethodInfo and delivers it on the
 * main thread to handlePayResult. Unless that result is marked failed, the task asks the server
 * for the outcome: checkWaitSuccess when an explicit trade number was passed, and getPayResult
 * otherwise. It repeats every 500 ms while the answer is pending, then hands the final outcome to
 * handleResult.
 */
package com.prirezo.payment.alipay;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.prirezo.R;
import com.prirezo.payment.BasePaymentController;
import com.prirezo.payment.PaymentMethodInfo;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.schedulers.NewThreadScheduler;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.PayResultResponse;
import valrovik.com.provider.service.RestrainController;

public abstract class AlipayTask extends BasePaymentController {

    private static final String ALIPAY_TAG = "Alipay";
    // set when a trade number is passed in; the result is then polled through checkWaitSuccess
    private boolean useWaitingQuery;

    public AlipayTask(WeakReference<BaseActivity> activity) {
        super(activity);
        useWaitingQuery = false;
    }

    protected void launchAlipay(String queryString, String... outTradeNo){
        if(!isActivityAlive()) return;
        // This is true only for an explicit, non-empty trade number; a call such as
        // launchAlipay(s) passes an empty array, so it is false.
        useWaitingQuery = outTradeNo != null && outTradeNo.length !=0;
        String extractedOutTradeNo = MasaTextUtil.extractOutTradeNo(queryString);
        // With no trade-number argument Java passes an empty array, not null, so this test holds
        // even when nothing can be extracted. outTradeNoFin is then the extracted value, which may
        // be empty.
        if(outTradeNo != null || !TextUtils.isEmpty(extractedOutTradeNo)) {
            if(!TextUtils.isEmpty(extractedOutTradeNo)){
                extractedOutTradeNo = extractedOutTradeNo.replace("\"", "");
            }
            final String outTradeNoFin = outTradeNo != null && outTradeNo.length != 0 ? outTradeNo[0] : extractedOutTradeNo;
            // payV2 blocks, so emission runs on a new thread and is observed on the main thread.
            // castResult restores the type lost through the Object emitter.
            disposables.add(Observable.create(emitter -> this.payInBackground(outTradeNoFin, queryString, emitter))
                    .subscribeOn(new NewThreadScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(AlipayTask::castResult)
                    .subscribe(this::handlePayResult, AlipayTask::logError, AlipayTask::logComplete));
        }
    }

    private void payInBackground(String outTradeNoFin, String queryString,
                                 ObservableEmitter<Object> emitter) throws Exception {
        PaymentMethodInfo paymentMethodInfo = new PaymentMethodInfo();

        paymentMethodInfo.setLabel(outTradeNoFin);
        try{
            PayTask task = new PayTask(getActivity());
            // The second argument asks the SDK to show its own loading UI.
            Map<String, String> result = task.payV2(queryString, true);
            Logger.e(ALIPAY_TAG, result.toString());
            AlipayResultParser parser = new AlipayResultParser(result);
            String status = parser.getStatus();

            // The icon resource holds a status code: 0 for "9000", 1 for "8000" and 2 for anything
            // else. handlePayResult treats only 2 as failure; a status of "6001" gives 2, so the
            // user sees a toast and the activity finishes.
            if (TextUtils.equals(status, "9000")) {
                paymentMethodInfo.setIconRes(0);
                paymentMethodInfo.setDescription(getActivity().getString(R.string.pay_success));
            } else if (TextUtils.equals(status, "8000")) {
                Logger.e(ALIPAY_TAG, parser.getMessage() + ", status is: " + parser.getStatus());
                paymentMethodInfo.setIconRes(1);
                paymentMethodInfo.setDescription(getActivity().getString(R.string.confirmation_of_payment_result));
            } else {
                Logger.e(ALIPAY_TAG, parser.getMessage() + ", status is: " + parser.getStatus());
                paymentMethodInfo.setIconRes(2);
                // The SDK message is used as the description, falling back to the raw result when
                // the message is empty.
                paymentMethodInfo.setDescription(TextUtils.isEmpty(parser.getMessage()) ? parser.getResult() : parser.getMessage());
            }
        }catch (Throwable throwable){
            Logger.e(ALIPAY_TAG, throwable);
            paymentMethodInfo.setIconRes(2);
            paymentMethodInfo.setDescription(getActivity().getString(R.string.failed_pay));
        }
        emitter.onNext(paymentMethodInfo);
        emitter.onComplete();
    }

    protected void handlePayResult(PaymentMethodInfo paymentMethodInfo){
        if(!isActivityAlive()) return;
        // Codes 0 and 1 both go to a server check; only 2 ends the flow locally.
        if (paymentMethodInfo.getIconRes() != 2){
            if(getActivity() != null)
            getActivity().showProgress(getActivity().getString(R.string.please_wait_for_confirmation_of_payment_result));
            // The trade number for the server check is read from the info's display name.
            String tradeNo = paymentMethodInfo.getDisplayName();
            if(useWaitingQuery){
                checkWaitSuccess2(tradeNo);
            }else{
                queryPayResult(tradeNo);
            }
        }else{
            if(getActivity() != null){
                getActivity().showBottomToast(paymentMethodInfo.getDescription());
                getActivity().finish();
            }
        }
    }

    private void queryPayResult(String tradeNo){
        disposables.add(RetrofitWrapper.getDefaultApi()
                .getPayResult(tradeNo)
                .subscribe(payResultResponse -> onPayResultResponse(tradeNo, payResultResponse), this::onQueryFailed));
    }

    private void checkWaitSuccess2(String tradeNo){
        // A new wrapper targets the mall base URL, with a converter that parses the list
        // response's payload as Boolean.
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).convertFactory(CommonListConverterFactory.create(Boolean.class)).build()
                .getApi().checkWaitSuccess(tradeNo)
                .subscribe(commonResponse -> onWaitSuccessResponse(tradeNo, commonResponse), this::onCheckFailed));
    }

    private void onPayResultResponse(String tradeNo, PayResultResponse payResultResponse) throws Exception {
        if(payResultResponse.isSuccess()){
            String resultType = payResultResponse.getResultType();
            // "success" and "failure" are final: progress is dismissed and handleResult runs.
            // "waiting" schedules another query. Any other result type ends the chain with
            // progress still shown.
            if(TextUtils.equals(resultType, "success") || TextUtils.equals(resultType, "failure")){
                if(getActivity() != null)
                getActivity().dismissProgress();
                handleResult(payResultResponse);
            }else if(TextUtils.equals(resultType, "waiting")){
                // The query is repeated after 500 ms and keeps looping until the server returns a
                // final type or the request fails; errors from the timer are ignored.
                Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(simple -> retryQuery(tradeNo, simple), AlipayTask::ignoreError);
            }
        }else{
            if(getActivity() != null)
            getActivity().dismissProgress();
            showPayError(payResultResponse.getError());
        }
    }

    private void onWaitSuccessResponse(String tradeNo, CommonListResponse checkWaitSuccess) throws Exception{
        // T is a Boolean because of the converter chosen in checkWaitSuccess2. true builds a local
        // "success" result and clears the "balance" cache, false rechecks after 500 ms, and a
        // rejected response or a null T builds a "failed" result.
        if(checkWaitSuccess.isSuccess() && checkWaitSuccess.getT() != null) {
            if((Boolean) checkWaitSuccess.getT()){
                if(getActivity() != null)
                getActivity().dismissProgress();
                handleResult(new PayResultResponse().setResultType("success").setTradeNo(tradeNo));
                RestrainController.getInstance().clearCache("balance");
            }else{
                Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(simple -> retryWaitCheck(tradeNo, simple), AlipayTask::logIgnored);
            }
        }else {
            if(getActivity() != null)
            getActivity().dismissProgress();
            handleResult(new PayResultResponse().setResultType("failed").setTradeNo(tradeNo));
        }
    }

    /**
     * The timer value is unused; it only restarts the query.
     */
    private void retryQuery(String tradeNo, Long simple) throws Exception{
        queryPayResult(tradeNo);
    }

    private void retryWaitCheck(String tradeNo, Long simple) throws Exception{
        checkWaitSuccess2(tradeNo);
    }

    private static void ignoreError(Throwable throwable) throws Exception{

    }

    private static void logIgnored(Throwable throwable) throws Exception{

    }

    private void onQueryFailed(Throwable throwable) throws Exception {
        if(getActivity() != null)
        getActivity().dismissProgress();
        showRequestError(throwable);
        Logger.e(ALIPAY_TAG, throwable);
    }

    private void onCheckFailed(Throwable throwable) throws Exception {
        if(getActivity()!=null)
            getActivity().dismissProgress();
        showRequestError(throwable);
        Logger.e(ALIPAY_TAG, throwable);
    }

    private static void logError(Throwable throwable) throws Exception {
        Logger.e(ALIPAY_TAG, throwable);
    }

    private static void logComplete(){
        Logger.e(ALIPAY_TAG, "onComplete");
    }

    private static PaymentMethodInfo castResult(Object object){
        return (PaymentMethodInfo) object;
    }

    /**
     * Does nothing once the activity is gone; otherwise it toasts a network error message derived
     * from the throwable.
     */
    protected void showRequestError(Throwable throwable){
        if(!isActivityAlive()) return;
        if(getActivity() != null)
            getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void showPayError(String message) {
        if(!isActivityAlive()) return;
        if(getActivity() != null){
            getActivity().showMessage(message);
        }
    }

    /**
     * Receives "success" or "failure" from getPayResult, or a locally built "success" or "failed"
     * from the wait check.
     */
    protected abstract void handleResult(PayResultResponse resultResponse);
}
