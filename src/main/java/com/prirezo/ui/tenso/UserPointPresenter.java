/*
 * Loads the user's point balance for any UserPointView. The getUserPoint request is tracked with
 * addDisposable. A successful response reaches showPoints, a failed one becomes a toast, and a
 * thrown error is only logged.
 */
package com.prirezo.ui.tenso;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PointResponse;

public class UserPointPresenter extends BasePresenter<UserPointView> {
    private void onPointResult(PointResponse respond) throws Exception {
        if (respond.isSuccess()) {
            view.showPoints(respond);
        } else {
            view.showBottomToast(respond.getError());
        }
    }

    /**
     * Logs under className from BasePresenter, as no tag is declared here.
     */
    private void logPointError(Throwable e) throws Exception {
        Logger.e(className, e);
    }

    public void loadUserPoint() {
        addDisposable(
                new RetrofitWrapper.Builder().build().getApi().getUserPoint()
                        .subscribe(
                                respond -> onPointResult(respond),
                                throwable -> logPointError(throwable)
                        )
        );
    }
}
