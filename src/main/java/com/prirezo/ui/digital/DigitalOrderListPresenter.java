/*
 * Backs the digital order list screen. Paging, deletion and cancellation return Observables that
 * the caller subscribes to and disposes, while the wait-pay count request is subscribed here and
 * its result pushed to the view. Only loadOrders uses the Api held in a field; delete, cancel and
 * the count each build a fresh RetrofitWrapper per call. The show helpers forward text and dialogs
 * to the view only while one is attached.
 */
package com.prirezo.ui.digital;

import android.view.View;

import androidx.annotation.Nullable;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.disposables.Disposable;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.DigitalOrderResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.WaitPayCountDigitalResponse;
import valrovik.com.provider.service.Api;

public class DigitalOrderListPresenter extends BasePresenter<DigitalOrderListView> {
    private static final String TAG = "DigitalOrderListPresenter";

    /**
     * Set once in the instance initializer from RetrofitWrapper.getDefaultApi, so it exists before
     * any constructor body runs.
     */
    private final Api api;

    {
        api = RetrofitWrapper.getDefaultApi();
    }

    /**
     * Returns the request unsubscribed; nothing is sent until the caller subscribes, and its
     * results and errors go to that subscriber, not the view.
     */
    public io.reactivex.Observable<MultiPagerModel<DigitalOrderResponse>> loadOrders(Integer pageNo, Integer pageSize, String sortBy, String keyword) {
        return api.loadAllDigitalOrders(pageNo, pageSize, sortBy, keyword);
    }

    public io.reactivex.Observable<HttpBaseResponse> deleteOrder(String orderNo, int position) {
        return new RetrofitWrapper.Builder().build().getApi().deleteDigitalOrder(orderNo);

    }

    public io.reactivex.Observable<HttpBaseResponse> cancelOrder(String orderNo, int position) {
        return new RetrofitWrapper.Builder().build().getApi().cancelDigitalOrder(orderNo);

    }

    public void showErrorMessage(String error) {
        if (view != null) {
            view.showMessage(error);
        }
    }

    public void showToastMessage(String error) {
        if (view != null) {
            view.showBottomToast(error);
        }
    }

    /**
     * Subscribes at once and registers the subscription through addDisposable; the outcome reaches
     * the view only through the two handlers below.
     */
    public void loadWaitPayCount() {
        Disposable d = new RetrofitWrapper.Builder().build().getApi()
                .waitPayCount()
                .subscribe(
                        this::handleWaitPayCountResponse,
                        this::handleWaitPayCountError
                );

        addDisposable(d);
    }

    public void showOrderList(String title, String content, String yes, String no, @Nullable View.OnClickListener listener) {
        if (view != null) {
            view.showDialogWithAction(title, content, yes, no, listener);
        }
    }

    /**
     * A response with isSuccess false still arrives here, not in the error handler; its error text
     * is logged and then shown with showMessage.
     */
    private void handleWaitPayCountResponse(WaitPayCountDigitalResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showWaitPayCount(response);
        } else {
            String error = response.getError();
            Logger.e(TAG, error);
            view.showMessage(error);
        }
    }

    private void handleWaitPayCountError(Throwable e) throws Exception {
        Logger.e(TAG, e);
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
    }

}
