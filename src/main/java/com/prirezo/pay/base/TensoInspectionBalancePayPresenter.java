/*
 * Pays for the inspection of a forwarded package from the account balance. startPayment opens the
 * base class's password dialog, and the base calls submitPayment with the entered password. That
 * sends the package id and the inspection details to the server, and the reply either closes the
 * dialog and goes to the callback, or shows an error.
 */
package com.prirezo.pay.base;

import com.prirezo.R;
import com.prirezo.payment.account.BalancePayBase;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.InspectionResponse;

/**
 * Balance payment of the inspection of a forwarded package: the package id, points used and what to inspect are sent with the password, and the callback gets the inspection.
 */
public class TensoInspectionBalancePayPresenter extends BalancePayBase {
    private static final String TAG = "TensoInspectionBalancePayPresenter";

    /**
     * Holds the package id passed as a long, boxed here to be the path id of the request.
     */
    private final Long id;
    private final int point;
    private final String content;
    private final String url;
    private final String name;
    private final int count;
    private final InspectionCallback callback;

    /**
     * The price and balance go to the base payment flow. The remaining arguments are sent with the
     * request or kept for the reply.
     */
    public TensoInspectionBalancePayPresenter(WeakReference<BaseActivity> activityRef, int price, int balance, long packageId, int point, String content, String url, String name, int count, InspectionCallback callback) {
        super(activityRef, price, balance);
        this.id = packageId;
        this.point = point;
        this.content = content;
        this.url = url;
        this.name = name;
        this.count = count;
        this.callback = callback;
    }

    /**
     * Shows the password dialog.
     */
    public void startPayment() {
        startPay();
    }

    @Override
    protected void submitPayment(String msk) {
        // Assumes the activity is still alive, because the result of getActivity() is used without
        // a null check.
        payDialogView.showLoading(getActivity().getString(R.string.in_paying));
        Map<String, Object> params = new HashMap<>();
        params.put("msk", msk);
        params.put("point", point);
        params.put("content", content);
        params.put("url", url);
        params.put("name", name);
        params.put("count", count);
        // The subscription is added to disposables so the base class can dispose of it.
        disposables.add(new RetrofitWrapper.Builder().build().getApi()
                .getTensoInspection(id, params)
                .subscribe(this::onPaid, this::onPayFailed));
    }

    /**
     * On a server-side failure the dialog stays open and shows the server's error text.
     */
    private void onPaid(InspectionResponse response) throws Exception {
        if (response.isSuccess()) {
            dialog.dismiss();
            if (callback != null) {
                callback.onInspected(response);
            }
        } else {
            payDialogView.showError(response.getError());
        }
    }

    /**
     * A transport failure closes the dialog and shows a network message as a bottom toast, but
     * only if the activity is still reachable.
     */
    private void onPayFailed(Throwable t) throws Exception {
        Logger.e(TAG, t);
        dialog.dismiss();
        if (getActivity() != null) {
            getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
        }
    }

    public interface InspectionCallback {
        void onInspected(InspectionResponse response);
    }
}
