package com.prirezo.ui.digital;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.disposables.Disposable;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.DigitalOrderResponse;

/**
 * Loads one order with no progress UI. Server and network errors go to showOrderError.
 */
public class DigitalOrderDetailPresenter extends BasePresenter<DigitalOrderDetailView> {
    private static final String TAG = "DigitalOrderDetailPresenter";

    public void loadOrder(String orderNo) {
        Disposable d = new RetrofitWrapper.Builder().build().getApi()
                .getDigitalOrder(orderNo)
                .subscribe(
                        this::handleOrderResponse,
                        this::handleOrderError
                );

        addDisposable(d);
    }

    private void handleOrderResponse(DigitalOrderResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showOrder(response);
        } else {
            view.showOrderError(response.getError());
        }
    }

    /**
     * A network failure reaches the view through showOrderError, with the network error text.
     */
    private void handleOrderError(Throwable e) throws Exception {
        view.showOrderError(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG, e);
    }
}
