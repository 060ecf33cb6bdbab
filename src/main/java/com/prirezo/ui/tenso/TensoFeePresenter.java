/*
 * Each load method starts one request and passes its subscription to addDisposable; the two
 * requests are independent and may be started in any order. A successful response goes whole to
 * the matching TensoFeeView method, and an unsuccessful one shows its error text. A thrown error
 * is logged under className and shown as the network error message.
 */
package com.prirezo.ui.tenso;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PointResponse;
import valrovik.com.provider.http.response.TensoFeeResponse;

/**
 * Loads the tenso fee table (GET api/tenso/params) and the point balance (GET api/user/point).
 * Server errors are toasted; transport errors toast the network message.
 */
public class TensoFeePresenter extends BasePresenter<TensoFeeView> {

    public void loadTensoFee() {
        addDisposable(new RetrofitWrapper.Builder().build().getApi().getTensoFee()
                .subscribe(this::onFeeResult, this::onError));
    }

    public void loadUserPoint() {
        addDisposable(new RetrofitWrapper.Builder().build().getApi().getUserPoint()
                .subscribe(this::onPointResult, this::onError));
    }

    private void onFeeResult(TensoFeeResponse response) {
        if (response.isSuccess()) {
            view.showTensoFee(response);
        } else {
            view.showBottomToast(response.getError());
        }
    }

    private void onPointResult(PointResponse response) {
        if (response.isSuccess()) {
            view.showUserPoint(response);
        } else {
            view.showBottomToast(response.getError());
        }
    }

    /**
     * Shared by both requests, so the toast does not say which load failed.
     */
    private void onError(Throwable e) {
        Logger.e(className, e);
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
    }
}
