/*
 * Pays for creating a domestic order for a forwarded package from the account balance.
 * startPayment opens the base class's password dialog, and submitPayment sends the password,
 * points, remark and declared price. The created order is then passed to the callback, or an error
 * is shown.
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
import valrovik.com.provider.http.response.DomesticOrderResponse;

/**
 * Balance payment of a domestic order for a forwarded package: the package id, points used, remark and declared price are sent with the password, and the callback gets the created order.
 */
public class TensoOrderPayPresenter extends BalancePayBase {
    private static final String TAG = "TensoOrderPayPresenter";

    private final Long id;
    /**
     * Boxed, so a null point count goes into the request map as null.
     */
    private final Integer point;
    private final String remark;
    /**
     * Sent as "price". This is separate from the price passed to the base class, which is the
     * amount paid from the balance.
     */
    private final int declaredPrice;
    private final OrderCallback callback;

    public TensoOrderPayPresenter(WeakReference<BaseActivity> activityRef, int price, int balance, Long packageId, Integer point, String remark, int declaredPrice, OrderCallback callback) {
        super(activityRef, price, balance);
        this.id = packageId;
        this.point = point;
        this.remark = remark;
        this.declaredPrice = declaredPrice;
        this.callback = callback;
    }

    /**
     * Shows the password dialog.
     */
    public void startPayment() {
        startPay();
    }

    /**
     * The request is keyed by the package id, and its subscription joins disposables so the base
     * class can dispose of it.
     */
    @Override
    protected void submitPayment(String msk) {
        payDialogView.showLoading(getActivity().getString(R.string.in_paying));
        Map<String, Object> params = new HashMap<>();
        params.put("msk", msk);
        params.put("point", point);
        params.put("remark", remark);
        params.put("price", declaredPrice);
        disposables.add(new RetrofitWrapper.Builder().build().getApi()
                .tensoCreateOrder(id, params)
                .subscribe(this::onPaid, this::onPayFailed));
    }

    /**
     * The callback is reached only on success, after the dialog is dismissed. On a server-side
     * failure the dialog stays open with the error.
     */
    private void onPaid(DomesticOrderResponse response) throws Exception {
        if (response.isSuccess()) {
            dialog.dismiss();
            if (callback != null) {
                callback.onOrderCreated(response);
            }
        } else {
            payDialogView.showError(response.getError());
        }
    }

    /**
     * A transport failure always closes the dialog, and the toast is shown only when the activity
     * is still reachable.
     */
    private void onPayFailed(Throwable t) throws Exception {
        Logger.e(TAG, t);
        dialog.dismiss();
        if (getActivity() != null) {
            getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
        }
    }

    public interface OrderCallback {
        void onOrderCreated(DomesticOrderResponse response);
    }
}
