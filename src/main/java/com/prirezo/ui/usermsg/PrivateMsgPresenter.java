/*
 * Drives a private-message conversation screen: each public method starts one request through
 * RetrofitWrapper, hands the Disposable to addDisposable, and routes the outcome to a private
 * handler that talks to the view inherited from BasePresenter. A response with isSuccess false
 * shows its own error text, while a thrown error becomes a network message from ResponseHandlers
 * and is logged under TAG. Load errors go to showError, send errors to showSendError, and delete
 * errors to a bottom toast.
 */
package com.prirezo.ui.usermsg;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.PrivateMsgResponse;
import valrovik.com.provider.http.response.PrivateMsgSendResponse;
import valrovik.com.provider.model.PrivateMsgItem;

public class PrivateMsgPresenter extends BasePresenter<PrivateMsgView> {
    private static final String TAG = "PrivateMsgPresenter";

    /**
     * The refresh flag is not sent to the server; the lambda carries it to handleUserMsgs so the
     * view can tell a reload from the next page.
     */
    public void loadPrivateMsgs(String userId, Long lastId, int page, boolean refresh) {
        Disposable disposable = RetrofitWrapper.getDefaultApi()
                .getPrivateMsgDetail(lastId, userId, page)
                .subscribe(response -> handleUserMsgs(refresh, response), PrivateMsgPresenter.this::handleDetailError);
        addDisposable(disposable);
    }

    public void sendPrivateMsg(String userId, String message) {
        // The request carries the recipient under the key mid and the text under content.
        Map<String, String> params = new HashMap<>();
        params.put("mid", userId);
        params.put("content", message);
        Disposable disposable = RetrofitWrapper.getDefaultApi()
                .sendPrivateMsg(params)
                .subscribe(PrivateMsgPresenter.this::handleSendResponse, PrivateMsgPresenter.this::handleSendError);
        addDisposable(disposable);
    }

    public void deleteAllPrivateMsgs(String mid) {
        Disposable disposable = new RetrofitWrapper.Builder()
                .build()
                .getApi()
                .deleteAllPrivateMsg(mid)
                .subscribe(PrivateMsgPresenter.this::handleDeleteAllResponse, PrivateMsgPresenter.this::handleDeleteAllError);
        addDisposable(disposable);
    }

    /**
     * The lambda keeps msgItem so that on success the view is told exactly which item to remove.
     */
    public void deletePrivateMsg(PrivateMsgItem msgItem) {
        Disposable disposable = new RetrofitWrapper.Builder()
                .build()
                .getApi()
                .deletePrivatemsg(msgItem.getId())
                .subscribe(response -> handleDeleteResponse(msgItem, response), PrivateMsgPresenter.this::handleDeleteError);
        addDisposable(disposable);
    }

    /**
     * Copies the server list into a new list, sets each item's direction from response.isReceive,
     * and sorts the copy; if the list is empty per ABTextUtil.isEmpty, an empty list still reaches
     * showUserMsgs so the view updates.
     */
    private void handleUserMsgs(boolean refresh, PrivateMsgResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showError(response.getError());
        } else {
            List<PrivateMsgItem> userMsgs = response.getUserMsgs();
            List<PrivateMsgItem> newMsgs = new ArrayList<>();
            if (!ABTextUtil.isEmpty(userMsgs)) {
                for (PrivateMsgItem item : userMsgs) {
                    item.setIsReceive(response.isReceive(item));
                    newMsgs.add(item);
                }
            }
            Collections.sort(newMsgs, PrivateMsgPresenter::compareBySendTime);
            view.showUserMsgs(newMsgs, refresh);
        }
    }

    /**
     * Orders oldest first: send times 300, 100, 200 become 100, 200, 300. Long.compare avoids the
     * overflow that subtracting two longs and casting to int could give.
     */
    private static int compareBySendTime(PrivateMsgItem msgItem1, PrivateMsgItem msgItem2) {
        return Long.compare(msgItem1.getSendTime(), msgItem2.getSendTime());
    }

    private void handleDeleteError(Throwable throwable) throws Exception {
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    private void handleDeleteResponse(PrivateMsgItem msgItem, HttpBaseResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showBottomToast(response.getError());
        } else {
            view.onMsgDeleted(msgItem);
        }
    }

    private void handleDeleteAllError(Throwable throwable) throws Exception {
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    /**
     * Success calls onMsgsDeleted with no items, unlike the single delete, which names the removed
     * item.
     */
    private void handleDeleteAllResponse(HttpBaseResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showBottomToast(response.getError());
        } else {
            view.onMsgsDeleted();
        }
    }

    /**
     * The item passed to onMsgSent comes from the response, not from the text given to
     * sendPrivateMsg.
     */
    private void handleSendResponse(PrivateMsgSendResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showSendError(response.getError());
        } else {
            PrivateMsgItem msgItem = response.getMsgItem();
            view.onMsgSent(msgItem);
        }
    }


    private void handleDetailError(Throwable throwable) throws Exception {
        view.showError(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }


    private void handleSendError(Throwable throwable) throws Exception {
        view.showSendError(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }
}
