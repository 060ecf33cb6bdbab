package com.prirezo.ui.buyee;

import com.prirezo.R;
import com.prirezo.payment.account.BalancePayBase;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.CreditLevel;
import valrovik.com.provider.service.RestrainController;

/**
 * Opens an auction credit level, paid with the yen balance: the base class refuses when the
 * balance does not cover the opening fee and asks for the pay password; the level is then opened
 * on the server and the callback runs.
 */
public class OpenCreditTask extends BalancePayBase {

    private static final String LOG_TAG = "OpenCreditTask";

    private final CreditLevel level;
    private final Runnable onOpened;

    public OpenCreditTask(WeakReference<BaseActivity> activityRef, int fee, int balance, CreditLevel level, Runnable onOpened) {
        super(activityRef, fee, balance);
        this.level = level;
        this.onOpened = onOpened;
    }

    public void start() {
        startPay();
    }

    @Override
    protected void submitPayment(String msk) {
        payDialogView.showLoading(getActivity().getString(R.string.operating));
        Map<String, Object> params = new HashMap<>();
        params.put("creditLevel", level.getCreditLevel());
        params.put("msk", msk);
        disposables.add(RetrofitWrapper.getDefaultApi()
                .openYahooCredit(params)
                .subscribe(this::onOpenResponse, this::onOpenError));
    }

    private void onOpenResponse(HttpBaseResponse r) throws Exception {
        if (!isActivityAlive()) {
            return;
        }
        if (r.isSuccess()) {
            dialog.dismiss();
            // The fee was taken from the balance.
            RestrainController.getInstance().clearCache("balance");
            if (onOpened != null) {
                onOpened.run();
            }
        } else {
            payDialogView.showError(r.getError());
        }
    }

    private void onOpenError(Throwable t) throws Exception {
        Logger.e(LOG_TAG, t);
        if (!isActivityAlive()) {
            return;
        }
        dialog.dismiss();
        getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
    }
}
