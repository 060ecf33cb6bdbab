/*
 * Fetches message data for a MessageView and passes each result to it. loadMessages starts two
 * independent requests: one for the system message list, and one that resolves a username to a mid
 * and then chains a second request for that conversation's detail. Private message pages load
 * through loadPrivateMsgs, where the caller's isFirstPage flag decides whether a page replaces or
 * extends the shown list. deleteAllPrivateMsgs reports the acted-on row index back to the view.
 * Every subscription is registered through addDisposable so the base presenter holds it, and all
 * callbacks write to the shared view field.
 */
package com.prirezo.ui.me;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.PrivateMsgMidResponse;
import valrovik.com.provider.http.response.PrivateMsgResponse;
import valrovik.com.provider.model.PrivateMsgItem;
import valrovik.com.provider.model.PrivateMsgListItem;
import valrovik.com.provider.model.SystemMsgListItem;

public class MessagePresenter extends BasePresenter<MessageView>{

    private static final String TAG = "NewsPresenter";

    private static void onPrivateMsgDetailError(Throwable throwable) throws Exception{
        Logger.e(TAG, throwable);
    }

    /**
     * Runs only after the mid lookup returns; the detail request is nested here because it needs
     * the mid, and it gets its own addDisposable entry separate from the outer lookup. An
     * unsuccessful lookup ends the chain without telling the view.
     */
    private void onMidReceived(PrivateMsgMidResponse privateMsgMidResponse) throws Exception{
        if(privateMsgMidResponse.isSuccess()){
            String mid = privateMsgMidResponse.getMid();
            addDisposable(RetrofitWrapper.getDefaultApi()
                    .getPrivateMsgDetail(null, mid, 2)
                    .subscribe(this::onPrivateMsgDetailLoaded,
                            MessagePresenter::onPrivateMsgDetailError));
        }
    }

    private static void onMidRequestError(Throwable throwable)  throws Exception{
        Logger.e(TAG, throwable);
    }

    /**
     * The replace-or-append choice comes from the caller's flag, not from curPage, so a call with
     * curPage 0 and isFirstPage false still appends. A failed response shows its error text and
     * leaves the current list unchanged.
     */
    private void onPrivateMsgListLoaded(boolean isFirstPage, CommonListResponse<PrivateMsgListItem> pageResponse) throws Exception{
        if(!pageResponse.isSuccess()){
            view.showError(pageResponse.getError());
            return;
        }
        if(isFirstPage){
            view.showPrivateMsgs(pageResponse.getResultList());
        }else{
            view.appendPrivateMsgs(pageResponse.getResultList());
        }
    }

    /**
     * Transport failures are turned into displayable text by ResponseHandlers, while server-side
     * failures in onPrivateMsgListLoaded show the response's own error string.
     */
    private void onPrivateMsgListError(Throwable throwable) throws Exception{
        view.showError(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    /**
     * The lambda in deleteAllPrivateMsgs captures index and passes it back unchanged, so the view
     * removes the row the user acted on. On failure the view only gets a toast and no row is
     * removed.
     */
    private void onDeleteAllResult(int index, HttpBaseResponse baseResponse) throws Exception{
        if(!baseResponse.isSuccess()){
            view.showBottomToast(baseResponse.getError());
            return;
        }
        view.onMsgsDeleted(index);
    }

    private void onDeleteAllError(Throwable throwable) throws Exception{
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    public void deleteAllPrivateMsgs(String mid, int index){
        addDisposable(new RetrofitWrapper.Builder().build()
                .getApi()
                .deleteAllPrivateMsg(mid)
                .subscribe(privateMsgResponse -> onDeleteAllResult(index, privateMsgResponse),
                        this::onDeleteAllError));
    }

    /**
     * An unsuccessful system list is dropped without any message to the view, and transport errors
     * are only logged.
     */
    private void onSystemListLoaded(CommonListResponse<SystemMsgListItem> systemMsgListItemCommonListResponse) throws Exception{
        if(!systemMsgListItemCommonListResponse.isSuccess()){
            return;
        }
        List<SystemMsgListItem> systemMsgListItems = systemMsgListItemCommonListResponse.getResultList();
        view.showSystemMsgs(systemMsgListItems);
    }

    private static void onSystemListError(Throwable throwable) throws Exception{
        Logger.e(TAG, throwable);
    }

    /**
     * The two requests run concurrently with no ordering between them, so showSystemMsgs and
     * showUserMsgs can reach the view in either order. The converter factory makes the generic
     * list response parse into SystemMsgListItem elements.
     */
    public void loadMessages(String uid){
        addDisposable(new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(SystemMsgListItem.class))
                .build()
                .getApi()
                .getSystemList(null, 2)
                .subscribe(this::onSystemListLoaded,
                        MessagePresenter::onSystemListError));
        addDisposable(RetrofitWrapper
                .getDefaultApi()
                .getMidByUsername(uid)
                .subscribe(this::onMidReceived,
                        MessagePresenter::onMidRequestError));
    }

    /**
     * Builds a fresh wrapper with a PrivateMsgListItem converter so the generic CommonListResponse
     * carries typed items; isFirstPage is captured by the lambda for use when the page arrives.
     */
    public void loadPrivateMsgs(Long mid, int curPage , boolean isFirstPage){
        addDisposable(new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(PrivateMsgListItem.class))
                .build().getApi()
                .getPrivateMsgList(mid, curPage)
                .subscribe(p -> onPrivateMsgListLoaded(isFirstPage, p),
                        this::onPrivateMsgListError));
    }

    /**
     * Only a successful detail response reaches showUserMsgs; a failed one is ignored.
     */
    private void onPrivateMsgDetailLoaded(PrivateMsgResponse privateMsgResponse) throws Exception{
        if(privateMsgResponse.isSuccess()){
            List<PrivateMsgItem> messageList = privateMsgResponse.getUserMsgs();
            view.showUserMsgs(messageList);
        }
    }
}
