package com.prirezo.payment;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.prirezo.payment.account.BalancePayBase;
import com.prirezo.payment.alipay.AlipayTask;
import com.prirezo.payment.stripe.BalanceChargeQuery;
import com.prirezo.payment.stripe.PayCarriageQuery;
import com.prirezo.payment.stripe.PayOrderQuery;
import com.prirezo.payment.stripe.StripePay;
import com.prirezo.payment.stripe.StripeQueryString;
import com.prirezo.payment.stripe.StripeQueryStringFactory;
import com.prirezo.payment.stripe.YahooPayOrderQuery;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PayResultResponse;

/**
 * Starts the payment that belongs to the selected pay type: 500 and 2000 pay from the account
 * balance, 1000 and 1100 through Alipay, 3000 and 4000 by card through Stripe. Balance and Alipay
 * payments are the tasks that the screen hands in; a card payment asks the server for a
 * "clientSecret:tradeNo" string (or takes the one handed in), confirms it with Stripe, and then
 * polls the trade's result. The outcome of a card payment goes to the OnPayListener: onSuccess
 * and onPaySuccess for a settled "success", onFailed and onPayFailed otherwise, each with the
 * PayResultResponse.
 */
public class PayTypeFactory {

    private static final String TAG = "PayTypeFactory";

    private final WeakReference<BaseActivity<?>> activityRef;
    // set for the mall cashier, whose card payments always come with a ready query string
    private final boolean selfMall;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PaymentLauncher paymentLauncher;
    private StripePay stripePay;

    private OnPayListener onPayListener;
    private BasePaymentController balancePayTask;
    private BasePaymentController alipayTask;
    private PaymentOrderInfo payOrderInfo;
    private String queryString;
    private int payAmount;
    private int accountBalance;

    public PayTypeFactory(BaseActivity<?> activity) {
        this(activity, false);
    }

    public PayTypeFactory(BaseActivity<?> activity, boolean selfMall) {
        this.activityRef = new WeakReference<>(activity);
        this.selfMall = selfMall;
        // The launcher registers for an activity result, so it is made while the screen is created.
        paymentLauncher = PaymentLauncher.Companion.create(activity,
                PaymentConfiguration.getInstance(activity).getPublishableKey(), null, this::onPaymentResult);
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    /** Order payment parameters, read by the card payment of the order screen. */
    public void setOrderInfo(PaymentOrderInfo orderInfo) {
        this.payOrderInfo = orderInfo;
    }

    /** A ready "clientSecret:tradeNo" string, as the Mercari order returns it. */
    public void setOrderInfo(String queryString) {
        this.queryString = queryString;
    }

    public void setPayOrderParams(PaymentOrderInfo payOrderParams) {
        this.payOrderInfo = payOrderParams;
    }

    public void setPayOrderInfo(PaymentOrderInfo payOrderInfo) {
        this.payOrderInfo = payOrderInfo;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setAccountBalance(int accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setBalancePayTask(BalancePayBase balancePayTask) {
        this.balancePayTask = balancePayTask;
    }

    public void setAccountPayTask(BalancePayBase accountPayTask) {
        this.balancePayTask = accountPayTask;
    }

    public void setAlipayPayment(AlipayTask alipayPayment) {
        this.alipayTask = alipayPayment;
    }

    public void setAlipayTask(AlipayTask alipayTask) {
        this.alipayTask = alipayTask;
    }

    public void setAlipay(AlipayTask alipay) {
        this.alipayTask = alipay;
    }

    public void pay(int payType) {
        BaseActivity<?> activity = activityRef.get();
        if (activity == null || activity.isFinishing()) return;
        switch (payType) {
            case 500:
            case 2000:
                if (balancePayTask != null) balancePayTask.startPay();
                break;
            case 1000:
            case 1100:
                if (alipayTask != null) alipayTask.startPay();
                break;
            case 3000:
            case 4000:
                payByCard(activity);
                break;
            default:
                Logger.e(TAG, "no payment for pay type " + payType);
                break;
        }
    }

    private void payByCard(BaseActivity<?> activity) {
        StripeQueryString queryFunc = null;
        if (TextUtils.isEmpty(queryString) && !selfMall) {
            queryFunc = StripeQueryStringFactory.Companion.getQueryStringFunc(activity);
            if (queryFunc instanceof PayOrderQuery) {
                ((PayOrderQuery) queryFunc).setPayOrderParams(payOrderInfo);
            } else if (queryFunc instanceof PayCarriageQuery) {
                ((PayCarriageQuery) queryFunc).setPayOrderInfo(payOrderInfo);
            } else if (queryFunc instanceof BalanceChargeQuery) {
                ((BalanceChargeQuery) queryFunc).setPayOrderParams(payOrderInfo);
            } else if (queryFunc instanceof YahooPayOrderQuery && payOrderInfo != null) {
                ((YahooPayOrderQuery) queryFunc).setPayOrderParams(payOrderInfo);
            }
        }
        stripePay = new StripePay(activityRef, paymentLauncher, queryFunc, TextUtils.isEmpty(queryString) ? null : queryString);
        stripePay.setOnPayListener(this::onStripeMessage);
        stripePay.pay();
    }

    /** StripePay reports a refused query string or a failed request with its message. */
    private void onStripeMessage(String message) {
        BaseActivity<?> activity = activityRef.get();
        if (activity == null) return;
        activity.dismissProgress();
        if (!TextUtils.isEmpty(message)) activity.showBottomToast(message);
        notifyResult(failedResult(stripePay == null ? "" : stripePay.getTradeNo(), message));
    }

    private void onPaymentResult(PaymentResult paymentResult) {
        String tradeNo = stripePay == null ? "" : stripePay.getTradeNo();
        if (paymentResult instanceof PaymentResult.Completed) {
            queryPayResult(tradeNo);
            return;
        }
        String message = null;
        if (paymentResult instanceof PaymentResult.Failed) {
            message = ((PaymentResult.Failed) paymentResult).getThrowable().getMessage();
        }
        onStripeMessage(message);
    }

    private void queryPayResult(String tradeNo) {
        disposables.add(RetrofitWrapper.getDefaultApi().getPayResult(tradeNo)
                .subscribe(response -> onPayResultResponse(tradeNo, response), this::onQueryFailed));
    }

    private void onPayResultResponse(String tradeNo, PayResultResponse response) {
        if (activityRef.get() == null) return;
        if (!response.isSuccess()) {
            onStripeMessage(response.getError());
            return;
        }
        String resultType = response.getResultType();
        if (TextUtils.equals(resultType, "waiting")) {
            // The trade is not settled yet: ask again after 500 ms.
            disposables.add(Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribe(tick -> queryPayResult(tradeNo), this::onQueryFailed));
            return;
        }
        if (TextUtils.isEmpty(response.getTradeNo())) response.setTradeNo(tradeNo);
        BaseActivity<?> activity = activityRef.get();
        if (activity != null) activity.dismissProgress();
        notifyResult(response);
    }

    private void onQueryFailed(Throwable throwable) {
        Logger.e(TAG, throwable);
        onStripeMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private static PayResultResponse failedResult(String tradeNo, @Nullable String message) {
        PayResultResponse response = new PayResultResponse().setResultType("failed").setTradeNo(tradeNo);
        response.setError(message);
        return response;
    }

    private void notifyResult(PayResultResponse response) {
        if (onPayListener == null) return;
        if (TextUtils.equals(response.getResultType(), "success")) {
            onPayListener.onSuccess(response);
            onPayListener.onPaySuccess(response);
        } else {
            onPayListener.onFailed(response);
            onPayListener.onPayFailed(response);
        }
    }

    /** Receives the outcome of a card payment; each screen overrides the pair it uses. */
    public interface OnPayListener {
        default void onSuccess(@Nullable Object... results) {
        }

        default void onFailed(@Nullable Object... results) {
        }

        default void onPaySuccess(@Nullable Object... results) {
        }

        default void onPayFailed(@Nullable Object... results) {
        }
    }

    /** Receives the message of a card payment that could not start or went wrong. */
    public interface FactoryStripeListener {
        void onSuccess(String message);
    }
}
