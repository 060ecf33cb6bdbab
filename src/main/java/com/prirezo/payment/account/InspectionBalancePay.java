/*
 * Balance payment for an inspection request. The amount checked against the balance and shown in
 * the dialog is price minus point. submitPayment sends content, count, msk and point together with
 * inspectionNo. Success closes the dialog and calls the callback. A server-side failure keeps the
 * dialog open with its error. A transport error closes the dialog, posts a TextEvent with TAG and
 * shows a toast.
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

public class InspectionBalancePay extends BalancePayBase {

    private static final String TAG = "TensoInspectionBalancePay";
    private final String inspectionNo;
    private final Integer point;
    private final Integer count;
    private String orderCode;
    private final String content;
    private final InspectionBalancePay.InspectionPayCallback callback;
    private String extraInfo;

    public InspectionBalancePay(WeakReference<BaseActivity> activityRef, int price, int balance, String inspectionNo, int point, String content, Integer count, InspectionBalancePay.InspectionPayCallback callback) {
        // Point is subtracted before the base class sees the price: price 1000 and point 200 check
        // and show 800.
        super(activityRef, price - point, balance);
        this.inspectionNo = inspectionNo;
        this.point = point;
        this.count = count;
        this.content = content;
        this.callback = callback;
    }

    @Override
    protected void submitPayment(String msk) {
        payDialogView.showLoading(getActivity().getString(R.string.in_paying));
        // Only point is sent, not the reduced price; inspectionNo travels as a separate argument
        // of the call.
        HashMap<String, Object> buyParams = new HashMap<>();
        buyParams.put("content", content);
        buyParams.put("count", count);
        buyParams.put("msk", msk);
        buyParams.put("point", point);
        disposables.add(new RetrofitWrapper.Builder().build().getApi()
                .applyForInspection(inspectionNo, buyParams)
                .subscribe(this::onPaySucceeded, this::onPayFailed));
    }

    private void onPayFailed(Throwable t) throws Exception {
        // Posted before dismissing, even when the activity is already gone.
        RxBus.getInstance().post(new TextEvent(TAG));
        dialog.dismiss();
        Logger.e(TAG, t);
        if (getActivity()!=null) {
            getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
        }
    }

    private void onPaySucceeded(HttpBaseResponse r) throws Exception {
        // Success does not finish the activity; what follows is left to the callback.
        if (r.isSuccess()) {
            dialog.dismiss();
            if (callback!=null) {
                callback.onPaid(r);
            }
        } else {
            // The dialog stays open with the server's error for another attempt.
            payDialogView.showError(r.getError());
        }
    }

    /**
     * Called only for successful responses, and only when the callback is non-null.
     */
    public interface InspectionPayCallback {
        void onPaid(HttpBaseResponse r);
    }
}
