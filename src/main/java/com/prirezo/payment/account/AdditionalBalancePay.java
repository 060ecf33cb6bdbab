/*
 * Balance payment for an additional charge on one item. BalancePayBase.startPay shows the password
 * dialog; on confirm, submitPayment sends id, modifyTime and msk in a single request. A successful
 * response closes the dialog and goes to the callback. A server-side failure keeps the dialog open
 * with its error. A transport error closes the dialog, posts a TextEvent tagged with TAG and shows
 * a toast.
 */
package com.prirezo.payment.account;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.AdditionPayResponse;

public class AdditionalBalancePay extends BalancePayBase {

    private final long itemId;
    /**
     * Sent next to itemId; both are converted with String.valueOf, so 42 becomes "42".
     */
    private final long modifyTime;
    private static final String TAG = "AdditionalBalancePay";
    private final AdditionalBalancePay.AdditionalPayCallback callback;

    public AdditionalBalancePay(WeakReference<BaseActivity> activityRef, int price, int balance, long itemId, long modifyTime, AdditionalBalancePay.AdditionalPayCallback callback) {
        super(activityRef, price, balance);
        this.itemId = itemId;
        this.modifyTime = modifyTime;
        this.callback = callback;
    }

    @Override
    protected void submitPayment(String msk) {
        // getActivity() is not null-checked here; this runs from the dialog's confirm button after
        // startPay has confirmed the activity was alive.
        payDialogView.showLoading(getActivity().getString(R.string.in_paying));
        Map<String, String> buyParams = new HashMap<>();
        buyParams.put("id", String.valueOf(itemId));
        buyParams.put("modifyTime", String.valueOf(modifyTime));
        buyParams.put("msk", msk);
        // The request goes into disposables, so destroying the activity cancels it before either
        // handler runs.
        disposables.add(new RetrofitWrapper.Builder().build().getApi()
                .additionalPay(buyParams)
                .subscribe(this::onPaySucceeded, this::onPayFailed));
    }

    private void onPayFailed(Throwable t) throws Exception {
        // The event is posted before the dialog closes, and is posted even when the activity is
        // gone.
        RxBus.getInstance().post(new TextEvent(TAG));
        dialog.dismiss();
        Logger.e(TAG, t);
        if (getActivity()!=null) {
            getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
        }
    }

    private void onPaySucceeded(AdditionPayResponse r) throws Exception {
        // Unlike showPayResult in the base class, success neither opens a result screen nor
        // finishes the activity; the callback decides what follows.
        if (r.isSuccess()) {
            dialog.dismiss();
            if (callback!=null) {
                callback.onPaid(r);
            }
        } else {
            // The dialog stays open with the error text, so the user can enter the password again.
            payDialogView.showError(r.getError());
        }
    }

    /**
     * Receives the successful response; it may be null, because onPaySucceeded checks before
     * calling it.
     */
    public interface AdditionalPayCallback {
        void onPaid(AdditionPayResponse r);
    }
}
