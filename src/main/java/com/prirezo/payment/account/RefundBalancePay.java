/*
 * Balance payment for a refund number. The base class shows the dialog and checks price against
 * the balance. submitPayment then sends msk and price3 for refundNo. Success closes the dialog and
 * calls the callback. A server-side failure keeps the dialog open with its error. A transport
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

public class RefundBalancePay extends BalancePayBase {

    private final String refundNo;
    private static final String TAG = "TensoInspectionBalancePay";
    private final RefundBalancePay.RefundPayCallback callback;
    /**
     * The amount sent to the server, kept apart from price, which is only checked and shown. With
     * price 500 and price3 450, the dialog shows 500 and the request carries 450.
     */
    private final int price3;

    public RefundBalancePay(WeakReference<BaseActivity> activityRef, int price, int balance, String refundNo, int price3, RefundBalancePay.RefundPayCallback callback) {
        super(activityRef, price, balance);
        this.refundNo = refundNo;
        this.callback = callback;
        this.price3 = price3;
    }

    @Override
    protected void submitPayment(String msk) {
        payDialogView.showLoading(getActivity().getString(R.string.in_paying));
        HashMap<String, Object> buyParams = new HashMap<>();
        buyParams.put("msk", msk);
        // Only msk and price3 go in the body; refundNo is a separate argument of the call.
        buyParams.put("price", price3);
        disposables.add(new RetrofitWrapper.Builder().build().getApi()
                .payForTensoRefund(refundNo, buyParams)
                .subscribe(this::onPaySucceeded, this::onPayFailed));
    }

    private void onPayFailed(Throwable t) throws Exception {
        // Posted before the dialog closes, even if the activity is gone.
        RxBus.getInstance().post(new TextEvent(TAG));
        dialog.dismiss();
        Logger.e(TAG, t);
        if (getActivity()!=null) {
            getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
        }
    }

    private void onPaySucceeded(HttpBaseResponse r) throws Exception {
        // Success leaves the activity running; the callback decides what follows.
        if (r.isSuccess()) {
            dialog.dismiss();
            if (callback!=null) {
                callback.onPaid(r);
            }
        } else {
            // The dialog stays open with the error text.
            payDialogView.showError(r.getError());
        }
    }

    public interface RefundPayCallback {
        void onPaid(HttpBaseResponse r);
    }
}
