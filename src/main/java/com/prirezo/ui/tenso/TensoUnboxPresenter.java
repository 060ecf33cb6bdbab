/*
 * Loads the user's point balance for the unbox screen. loadUserPoint subscribes to getUserPoint
 * and registers the subscription with addDisposable. A successful response goes to showPoints, a
 * failed one to a toast, and a thrown error only to the log.
 */
package com.prirezo.ui.tenso;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PointResponse;

public class TensoUnboxPresenter extends BasePresenter<TensoUnboxView> {
    private void onPointResult(PointResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showPoints(response);
        } else {
            view.showBottomToast(response.getError());
        }
    }

    /**
     * Uses className from BasePresenter as the log tag, since this class declares none.
     */
    private void logPointError(Throwable e) throws Exception {
        Logger.e(className, e);
    }

    public void loadUserPoint() {
        addDisposable(
                new RetrofitWrapper.Builder().build().getApi().getUserPoint()
                        .subscribe(
                                response -> onPointResult(response),
                                throwable -> logPointError(throwable)
                        )
        );
    }
}
