/*
 * Fetches the payment result for an out-trade number and passes it to a SelfPayView2.
 * loadPayResult stores the number and requests at once. requestPayResult can be called again to
 * query the stored number once more. It returns Kotlin Unit, matching a Kotlin () -> Unit function
 * type.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.SelfPayResultResponse;

public class SelfPayResultPresenter extends BasePresenter<SelfPayView2> {

    /**
     * Empty until loadPayResult runs, so calling requestPayResult first sends an empty trade
     * number.
     */
    private String outTradeNo = "";

    private void onPayResult(SelfPayResultResponse response) throws Exception {
        if (view == null) {
            return;
        }
        if (response.isSuccess()) {
            view.showPayResult(response);
        } else {
            // A failed result only hides loading and shows no message. Network errors are logged
            // and also hide loading.
            view.hidePayLoading();
        }
    }

    private void onPayResultError(Throwable throwable) throws Exception {
        Logger.e(className, throwable.getMessage());
        if (view != null) {
            view.hidePayLoading();
        }
    }

    public void loadPayResult(String outTradeNo) {
        this.outTradeNo = outTradeNo;
        requestPayResult();
    }

    public Unit requestPayResult() {
        // Each call adds a new subscription, and responses go to the handlers above.
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .selfPayResult(outTradeNo)
                .subscribe(this::onPayResult, this::onPayResultError));
        return Unit.INSTANCE;
    }
}
