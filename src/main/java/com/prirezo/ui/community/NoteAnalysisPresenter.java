/*
 * Pages through community notes under a fixed sort key, loads one note's detail, and reads or
 * toggles the follow state of the selected tag, pushing results into the attached
 * CommunityDetailView. Both Api instances use the community base URL. The second one uses a String
 * list converter so that subscribe and unsubscribe replies parse as CommonListResponse<String>.
 * Paging state changes only in onNotesPage, and loadNotes(true) resets it. setSelectedTag fetches
 * follow state only if autoLoad is already true, so setAutoLoad must be called first.
 * toggleSubscription needs a tag to have been set.
 */
package com.prirezo.ui.community;

import android.text.TextUtils;

import com.prirezo.ui.base.BasePresenter;

import io.reactivex.Observable;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.http.response.CommunityTopicInfo;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.NoteSubscribe;
import valrovik.com.provider.service.Api;

public class NoteAnalysisPresenter extends BasePresenter<CommunityDetailView> {
    /**
     * This is the zero-based page to request next. It advances only after a successful page
     * response.
     */
    private int page = 0;
    private final String sortOrder = "noteAnalysis_orderbyValue,desc";
    /**
     * Set from the last response's isLast flag, and reset to true by loadNotes(true).
     */
    private boolean hasMore = true;
    private final Api api;
    private final Api subscriptionApi;
    private CommunityTag selectedTag;
    private boolean autoLoad;

    NoteAnalysisPresenter() {
        api = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi();
        subscriptionApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).convertFactory(CommonListConverterFactory.create(String.class)).build().getApi();
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Only hides the loading indicator; the follow state shown in the view is left as it was.
     */
    private void onSubscriptionError(Throwable e) throws Exception {
        view.hideLoading();
    }

    public void loadNoteDetail(String sId) {
        addDisposable(api.getNoteDetail(sId).subscribe(this::onNoteDetail, this::onNoteDetailError));
    }

    private void loadSubscribeStatus() {
        // selectedTag must be non-null here; it is only called from setSelectedTag.
        addDisposable(api.getSubscribeStatus(selectedTag.getId()).subscribe(this::onSubscribeStatus, NoteAnalysisPresenter::ignoreSubscribeError));
    }

    private void onSubscribeStatus(NoteSubscribe subscribe) throws Exception {
        if (view != null && subscribe.isSuccess()) {
            view.setFollowState(subscribe.isSubscribe());
        }
    }

    /**
     * Status lookup failures are dropped, so the view keeps whatever follow state it already
     * shows.
     */
    private static void ignoreSubscribeError(Throwable t) throws Exception {

    }

    private void onNoteDetail(CommunityInfoDetail detail) throws Exception {
        if (view != null) {
            view.dismissProgress();
            if (detail.isSuccess()) {
                view.showDetail(detail);
            }
        }
    }

    private void onNoteDetailError(Throwable t) throws Exception {
        if (view != null) {
            view.dismissProgress();
        }
    }

    /**
     * Passing clear=true restarts from page 0 with hasMore true, so the first page of results
     * replaces the list.
     */
    public void loadNotes(boolean clear) {
        if (view == null) return;
        if (clear) {
            page = 0;
            hasMore = true;
        }
        // When the previous response was the last page, no request is made; the view only gets
        // showLoading.
        if (!hasMore) {
            view.showLoading();
            return;
        }
        Observable<MultiPagerModel<CommunityTopicInfo>> basePageResponseObservable;
        // With no user id from the view, the tag-name endpoint is used, sending "" when no tag is
        // selected. Otherwise the user endpoint is used, together with the view's canLoadMore
        // flag.
        if (TextUtils.isEmpty(view.getUserId_2())) {
            basePageResponseObservable = api.listByCondition(sortOrder, page, null, selectedTag != null ? selectedTag.getName() : "", view.getKey());
        } else {
            basePageResponseObservable = api.listByConditionNew(sortOrder, null, page, view.getUserId_2(), view.getKey(), view.canLoadMore());
        }
        addDisposable(basePageResponseObservable
                .subscribe(this::onNotesPage, this::onNotesError));

    }

    private void onNotesError(Throwable t) throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    private void onNotesPage(MultiPagerModel<CommunityTopicInfo> model) throws Exception {
        // hasMore is updated before the success check, so even an unsuccessful response can stop
        // further paging.
        hasMore = !model.isLast();
        if (view != null && model.isSuccess()) {
            // page != 0 tells the view whether to append. The first call sends page 0 and false,
            // which replaces the list, then page becomes 1; the next call appends.
            view.showList(model.getContent(), page != 0);
            // The total element count is shown as the category label only in autoLoad mode.
            if (autoLoad) {
                view.showCategory(String.valueOf(model.getTotalElements()));
            }
            page++;
        }
    }


    public void setSelectedTag(CommunityTag selectedTag) {
        this.selectedTag = selectedTag;
        if (autoLoad) loadSubscribeStatus();
    }

    public void toggleSubscription(Boolean followingStatus) {
        if (followingStatus == null) return;
        // true means currently following, so the subscription is deleted; false subscribes. A null
        // status returns early without a request.
        Observable<CommonListResponse<String>> subscriptionObservable = followingStatus ? subscriptionApi.deleteSubscription(selectedTag.getId()) : subscriptionApi.subscribeSubscription(selectedTag.getId());
        addDisposable(subscriptionObservable.subscribe(this::onSubscribed, this::onSubscriptionError));

    }

    private void onSubscribed(CommonListResponse<String> response) throws Exception {
        if (view != null && response.isSuccess()) {
            // After a successful toggle the view is switched to its empty state.
            view.showEmptyState();
        }
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

}
