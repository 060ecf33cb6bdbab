/*
 * Loads pages of system messages and marks all of them as read. A list load builds its own
 * RetrofitWrapper with a list converter, then the refresh flag decides whether the view replaces
 * or extends its list; a read-all request passes through a toast handler from ResponseHandlers,
 * and only a successful response notifies the view.
 */
package com.prirezo.ui.usermsg;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.util.List;

import io.reactivex.disposables.Disposable;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.SystemMsgListItem;

public class SystemMsgListPresenter extends BasePresenter<SystemMsgListView> {
    private static final String TAG = "SystemMsgListPresenter";

    public void loadSystemList(Long lastId, int page, boolean refresh) {
        // CommonListConverterFactory for SystemMsgListItem makes the body arrive as a
        // CommonListResponse whose result list holds those items.
        Disposable disposable = new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(SystemMsgListItem.class))
                .build()
                .getApi()
                .getSystemList(lastId, page)
                .subscribe(response -> handleSystemList(refresh, response), SystemMsgListPresenter.this::handleListError);
        addDisposable(disposable);
    }

    public void readAll() {
        Disposable disposable = RetrofitWrapper.getDefaultApi()
                .readAll(new long[]{})
                .compose(ResponseHandlers.createToastHandler(view))
                .subscribe(SystemMsgListPresenter.this::handleReadAllResult, SystemMsgListPresenter::handleReadAllError);
        addDisposable(disposable);
    }

    private void handleSystemList(boolean refresh, CommonListResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showError(response.getError());
        } else {
            List<SystemMsgListItem> systemMsgs = response.getResultList();
            // refresh true replaces the shown list with this page; false appends it after the
            // pages already shown.
            if (refresh) {
                view.showSystemMsgs(systemMsgs);
            } else {
                view.appendSystemMsgs(systemMsgs);
            }
        }
    }

    private void handleListError(Throwable throwable) throws Exception {
        view.showError(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    private void handleReadAllResult(HttpBaseResponse response) throws Exception {
        // A response with isSuccess false is dropped here without any view call.
        if (response.isSuccess()) {
            view.onAllRead();
        }
    }

    private static void handleReadAllError(Throwable throwable) throws Exception {
        // Failures of marking all as read are ignored.
    }
}
