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
    private static final String LOG_TAG3 = "TensoOrderPay";
    private final OrderBalancePay.OrderPayCallback callback;
    private final int price2;

    public OrderBalancePay(WeakReference<BaseActivity> activityRef, int price, int balance, Long orderId, Integer point, OrderBalancePay.OrderPayCallback callback) {
        super(activityRef, price-point, balance);
        this.orderId = orderId;
        this.point = point;
        this.price2 = price;
        this.callback = callback;
    }

    @Override
    protected void submitPayment(String msk) {
        payDialogView.showLoading(getActivity().getString(R.string.in_paying));
        Map<String, Object> buyParams = new HashMap<>();
        buyParams.put("msk", msk);
        buyParams.put("point", point);
        buyParams.put("price", price2);
        disposables.add(new RetrofitWrapper.Builder().build().getApi()
                .tensoCreateOrder(orderId, buyParams)
                .subscribe(this::onPaySucceeded, this::onPayFailed));

    }

    private void onPayFailed(Throwable t) throws Exception {
        RxBus.getInstance().post(new TextEvent(LOG_TAG3));
        dialog.dismiss();
        Logger.e(LOG_TAG3, t);
        if (getActivity()!=null) {
            getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
        }
    }

    private void onPaySucceeded(DomesticOrderResponse r) throws Exception {
        if (r.isSuccess()) {
            dialog.dismiss();
            if (callback!=null) {
                callback.onPaid(r);
            }
        } else {
            payDialogView.showError(r.getError());
        }
    }

    public interface OrderPayCallback {
        void onPaid(DomesticOrderResponse r);
    }
}
