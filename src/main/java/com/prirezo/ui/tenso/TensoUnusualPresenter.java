/*
 * Fetches the fee through getTensoFee and tracks the subscription with addDisposable. A successful
 * response goes to showFee, and a failed response's error goes to a toast.
 */
package com.prirezo.ui.tenso;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.TensoFeeResponse;

public class TensoUnusualPresenter extends BasePresenter<TensoUnusualView> {
    private static final String TAG = "TensoUnusualPresenter";

    private void onFeeResult(TensoFeeResponse respond) throws Exception {
        if (respond.isSuccess()) {
            view.showFee(respond);
        } else {
            view.showBottomToast(respond.getError());
        }
    }

    /**
     * Request errors are only logged under TAG; the view is not told about them.
     */
    private static void logFeeError(Throwable e) throws Exception {
        Logger.e(TAG, e);
    }

    public void loadFee() {
        addDisposable(
                new RetrofitWrapper.Builder().build().getApi().getTensoFee()
                        .subscribe(
                                respond -> onFeeResult(respond),
                                throwable -> logFeeError(throwable)
                        )
        );
    }

}
