/*
 * Balance payment for an order, in two modes. The first constructor pays an existing order
 * directly: submitPayment sends msk, point and the full price for orderId, and the result goes to
 * the callback. The creation constructor hands the hashed password to createOrderCallback instead.
 * That caller then creates the order itself and must call payWithTradeNo with the query string the
 * server returned, or cancel. In both modes the base class shows the dialog and checks the balance
 * against price minus point.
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
import valrovik.com.provider.http.response.DomesticOrderResponse;

public class OrderBalancePay extends BalancePayBase {

    private final Long orderId;
    private final Integer point;
    private static final String TAG = "TensoOrderPay";
    private final OrderBalancePay.OrderPayCallback callback;
    /**
     * The undiscounted price, sent to the server; the base class holds price minus point for the
     * balance check and display.
     */
    private final int fullPrice;
    private CreateOrderCallback createOrderCallback;

    public OrderBalancePay(WeakReference<BaseActivity> activityRef, int price, int balance, Long orderId, Integer point, OrderBalancePay.OrderPayCallback callback) {
        // point must not be null, since the subtraction unboxes it. For example, price 1000 and
        // point 300 check and show 700, but send price 1000 and point 300.
        super(activityRef, price-point, balance);
        this.orderId = orderId;
        this.point = point;
        this.fullPrice = price;
        this.callback = callback;
    }

    /**
     * For a screen that creates the order only after the password is entered: the password goes
     * to createOrderCallback, and payWithTradeNo pays the created order.
     */
    public OrderBalancePay(int price, int balance, CreateOrderCallback createOrderCallback, WeakReference<BaseActivity> activityRef) {
        // Passes null orderId, point 0 and no pay callback, so the price is checked and shown
        // unchanged.
        this(activityRef, price, balance, null, 0, null);
        this.createOrderCallback = createOrderCallback;
    }

    /** Shows the password dialog. */
    public void start() {
        startPay();
    }

    /** Pays the created order with the query string the server returned for it. */
    public void payWithTradeNo(String queryString) {
        // Goes through startPaying to the shared balance endpoint; success opens the result screen
        // and finishes the activity, and failure shows a message.
        startPaying(queryString);
    }

    /** Drops the running requests and closes the dialog. */
    public void cancel() {
        // clear() cancels the pending requests but keeps disposables usable if paying starts
        // again.
        disposables.clear();
        // dialog is null when cancel is called before start.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void submitPayment(String msk) {
        // In creation mode the dialog is left loading; it changes only when the caller follows
        // with payWithTradeNo or cancel.
        if (createOrderCallback != null) {
            payDialogView.showLoading(getActivity().getString(R.string.in_paying));
            createOrderCallback.createOrder(msk);
            return;
        }
        payDialogView.showLoading(getActivity().getString(R.string.in_paying));
        // The full price is sent alongside point, so the server receives both parts of the split.
        Map<String, Object> buyParams = new HashMap<>();
        buyParams.put("msk", msk);
        buyParams.put("point", point);
        buyParams.put("price", fullPrice);
        disposables.add(new RetrofitWrapper.Builder().build().getApi()
                .tensoCreateOrder(orderId, buyParams)
                .subscribe(this::onPaySucceeded, this::onPayFailed));

    }

    private void onPayFailed(Throwable t) throws Exception {
        // Posted before the dialog closes, whether or not the activity still exists.
        RxBus.getInstance().post(new TextEvent(TAG));
        dialog.dismiss();
        Logger.e(TAG, t);
        if (getActivity()!=null) {
            getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
        }
    }

    private void onPaySucceeded(DomesticOrderResponse r) throws Exception {
        // The callback is null when the creation constructor was used, so nothing runs after the
        // dialog closes.
        if (r.isSuccess()) {
            dialog.dismiss();
            if (callback!=null) {
                callback.onPaid(r);
            }
        } else {
            // Keeps the dialog open with the server's error.
            payDialogView.showError(r.getError());
        }
    }

    public interface OrderPayCallback {
        void onPaid(DomesticOrderResponse r);
    }

    /**
     * Receives the MD5 hash of the entered password and should create the order, then call
     * payWithTradeNo.
     */
    public interface CreateOrderCallback {
        void createOrder(String msk);
    }
}
