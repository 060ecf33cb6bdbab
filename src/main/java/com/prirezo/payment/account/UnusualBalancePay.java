/*
 * Balance payment of a carriage fee for one order. The base class shows the dialog and checks that
 * the balance covers price. submitPayment sends only msk for orderId. Success closes the dialog
 * and calls the callback. A server-side failure keeps the dialog open with its error. A transport
 * error closes the dialog, posts a TextEvent with TAG and shows a toast.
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
import valrovik.com.provider.http.response.HttpBaseResponse;

public class UnusualBalancePay extends BalancePayBase {

    private final Long orderId;
    private static final String TAG = "TensoUnusualBalancePay";
    private final CarriageFeePayCallback callback;

    public UnusualBalancePay(WeakReference<BaseActivity> activityRef, int price, int balance, Long orderId, CarriageFeePayCallback callback) {
        super(activityRef, price, balance);
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    protected void submitPayment(String msk) {
        // No amount is sent; the request carries only msk, and orderId is a separate argument of
        // the call.
        payDialogView.showLoading(getActivity().getString(R.string.in_paying));
        Map<String, Object> buyParams = new HashMap<>();
        buyParams.put("msk", msk);
        disposables.add(new RetrofitWrapper.Builder().build().getApi()
                .payTensoCarriageFee(orderId, buyParams)
                .subscribe(this::onPaySucceeded, this::onPayFailed));
    }

    private void onPayFailed(Throwable t) throws Exception {
        // Posted before dismissing, even when the activity is gone.
        RxBus.getInstance().post(new TextEvent(TAG));
        dialog.dismiss();
        Logger.e(TAG, t);
        if (getActivity()!=null) {
            getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
        }
    }

    private void onPaySucceeded(HttpBaseResponse r) throws Exception {
        // The activity is not finished on success; the callback handles what comes next.
        if (r.isSuccess()) {
            dialog.dismiss();
            if (callback!=null) {
                callback.onPaid(r);
            }
        } else {
            // Keeps the dialog open with the server's error so the password can be retried.
            payDialogView.showError(r.getError());
        }
    }

    /**
     * Called only with successful responses, and only when a callback was given.
     */
    public interface CarriageFeePayCallback {
        void onPaid(HttpBaseResponse r);
    }
}
