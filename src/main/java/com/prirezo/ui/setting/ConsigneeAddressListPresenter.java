/*
 * Loads the ordinary addresses and, when asked, the self addresses from Constants.MALL_URL, then
 * hands each list to ConsigneeAddressListView. The two requests run independently, so either
 * display call may arrive first, and a failure in one does not stop the other.
 */
package com.prirezo.ui.setting;

import android.content.Context;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.ConsigneeAddress;
import valrovik.com.provider.model.SelfConsigneeAddress;

public class ConsigneeAddressListPresenter extends BasePresenter<ConsigneeAddressListView> {
    private static final String TAG = "ConsigneeAddressListPresenter";

    /**
     * The ordinary list is requested on every call, and the self list only when shouldLoadSelf is
     * true. Neither request is wrapped in a loading handler.
     */
    public void loadAddresses(Context context, boolean shouldLoadSelf){
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(ConsigneeAddress.class))
                .build().getApi().getConsigneeAddresses()
                .subscribe(response -> handleListResponse(response), e -> handleListError(e)));
        if (shouldLoadSelf) {
            addDisposable(new RetrofitWrapper.Builder()
                    .convertFactory(CommonListConverterFactory.create(SelfConsigneeAddress.class))
                    .baseUrl(Constants.MALL_URL)
                    .build().getApi().getAllSelfAddress()
                    .subscribe(response -> handleSelfAddressResponse(response), e -> handleSelfAddressError(e)));

        }
    }

    /**
     * Logs the success flag at error level. The list is shown only on success with a view present;
     * a failed reply is dropped without a toast.
     */
    private void handleSelfAddressResponse(CommonListResponse response) throws Exception {
        Logger.e(TAG, String.valueOf(response.isSuccess()));
        if (response.isSuccess()) {
            if (view != null) {
                view.showSelfAddresses(response.getResultList());
            }
        }
    }

    private void handleSelfAddressError(Throwable e) throws Exception {
        if (view != null) {
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        }
    }

    /**
     * Passes the whole response to showConsigneeAddresses rather than just its list. A failed
     * reply shows its error instead.
     */
    private void handleListResponse(CommonListResponse response) throws Exception {
        if (!response.isSuccess()){
            view.showBottomToast(response.getError());
            return;
        }
        view.showConsigneeAddresses(response);
    }

    /**
     * Posts a TextEvent with the string PayPwdEditActivity on the RxBus, then toasts the network
     * error message and logs.
     */
    private void handleListError(Throwable e) throws Exception {
        RxBus.getInstance().post(new TextEvent("PayPwdEditActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG,e);
    }
}
