/*
 * Loads one system message by id and shows it through the view. A response with isSuccess false
 * shows its error via showError, while a thrown request error becomes a network message in a
 * bottom toast and is logged under TAG.
 */
package com.prirezo.ui.usermsg;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.disposables.Disposable;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.SystemMsgResponse;
import valrovik.com.provider.model.SystemMsg;

public class SystemMsgDetailPresenter extends BasePresenter<SystemMsgDetailView> {
    private static final String TAG = "SystemMsgDetailPresenter";

    public void loadSystemMsgDetail(Long msgId) {
        // The subscription is handed to addDisposable from the base presenter.
        Disposable disposable = RetrofitWrapper.getDefaultApi().getSystemDetail(msgId)
                .subscribe(SystemMsgDetailPresenter.this::handleDetailResponse, SystemMsgDetailPresenter.this::handleDetailError);
        addDisposable(disposable);
    }

    private void handleDetailResponse(SystemMsgResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showError(response.getError());
        } else {
            SystemMsg systemMsg = response.getSystemMsg();
            view.showSystemMsg(systemMsg);
        }
    }

    private void handleDetailError(Throwable throwable) throws Exception {
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }
}
