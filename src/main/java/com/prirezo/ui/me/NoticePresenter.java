/*
 * Loads three independent feeds for a MessageView2 screen: push messages, system messages and the
 * latest announcement. Each feed uses its own request, and its result goes straight to the view.
 * loadAll fires all three without waiting on one another, so their callbacks can arrive in any
 * order. Unsuccessful responses are dropped without telling the view. Transport errors are logged,
 * except for push messages, whose error handler has an empty body.
 */
package com.prirezo.ui.me;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.PushItemArray;
import valrovik.com.provider.model.SystemMsgListItem;

public class NoticePresenter extends BasePresenter<MessageView2> {

    private static final String TAG = "NewsPresenter";

    /**
     * Only the first element is shown; the isEmpty check keeps get(0) from running on an empty
     * list.
     */
    private void onAnnouncementsLoaded(CommonListResponse<AnncVOS> anncVOSCommonListResponse) throws Exception{
        if(!anncVOSCommonListResponse.isSuccess() || SetUtil.isEmpty(anncVOSCommonListResponse.getResultList())){
            return;
        }
        AnncVOS announcement = anncVOSCommonListResponse.getResultList().get(0);
        view.showAnnouncements(announcement);
    }

    private static void onAnnouncementsError(Throwable throwable) throws Exception{
        Logger.e(TAG, throwable);
    }

    /**
     * The converter factory types the list elements as AnncVOS so the handler can read the first
     * one directly.
     */
    public void loadAnnouncements(){
        addDisposable(new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(AnncVOS.class))
                .build()
                .getApi()
                .getAnncHistorys(null, 1)
                .subscribe(this::onAnnouncementsLoaded,
                        NoticePresenter::onAnnouncementsError));
    }

    /**
     * Each load registers its own disposable, so calling loadAll twice starts six requests with no
     * deduplication.
     */
    public void loadAll(){
        loadPushMsgs();
        loadSystemMsgs();
        loadAnnouncements();
    }

    private void onPushMsgsLoaded(PushItemArray pushItemArray) throws Exception {
        if (pushItemArray.isSuccess()) {
            view.showPushItems(pushItemArray.getList());
        }
    }

    private static void onPushMsgsError(Throwable throwable) throws Exception {
    }

    /**
     * This is the same endpoint PushReminderActivity pages with (page, pageSize); here it asks for
     * page 0 with size 1.
     */
    public void loadPushMsgs() {
        addDisposable(RetrofitWrapper.getDefaultApi()
                .loadPushMsgs(0, 1)
                .subscribe(this::onPushMsgsLoaded,
                        NoticePresenter::onPushMsgsError));
    }

    private void onSystemListLoaded(CommonListResponse<SystemMsgListItem> systemMsgListItemCommonListResponse) throws Exception{
        if(!systemMsgListItemCommonListResponse.isSuccess()){
            return;
        }
        List<SystemMsgListItem> systemMsgListItems = systemMsgListItemCommonListResponse.getResultList();
        view.showSystemMessages(systemMsgListItems);
    }

    private static void onSystemListError(Throwable throwable) throws Exception{
        Logger.e(TAG, throwable);
    }

    /**
     * Same request and handling as the system list load in MessagePresenter, but the result is
     * delivered through showSystemMessages.
     */
    public void loadSystemMsgs() {
        addDisposable(new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(SystemMsgListItem.class))
                .build()
                .getApi()
                .getSystemList(null, 2)
                .subscribe(this::onSystemListLoaded,
                        NoticePresenter::onSystemListError));
    }
}
