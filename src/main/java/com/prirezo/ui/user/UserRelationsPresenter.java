/*
 * Drives a user profile screen. It fetches the relation between the signed-in user and the shown
 * user, and toggles follow, block and not-see state through network calls. It also pages that
 * user's notes and the collected notes, loads analysis and note detail, starts a private chat and
 * uploads a profile background. Many actions need community to be set first through setCommunity,
 * and they return early while it or the view is null. The page, hasMore and loading fields are
 * shared by both note tabs, so selecting a tab resets paging before loading. A CommunityCache
 * listener registered in the constructor is removed again in onDestroy2.
 */
package com.prirezo.ui.user;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorMessageUtil;
import cache.CommunityStateListener;
import cache.CommunityCache;
import com.prirezo.util.relation.RelationListenerAdapter;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.http.response.PrivateMsgMidResponse;
import valrovik.com.provider.http.response.UserAnalysis;
import valrovik.com.provider.http.response.UserBgImage;
import valrovik.com.provider.http.response.UserCommunityVO;
import valrovik.com.provider.http.response.UserPermission;
import valrovik.com.provider.http.response.UserRelation;
import valrovik.com.provider.service.Api;

public class UserRelationsPresenter extends BasePresenter<UserProfileView> {

    /**
     * Zero-based page index sent with the next notes request. It advances only after a successful
     * page that is not the last, and it is reset to 0 when a tab is selected.
     */
    private int page = 0;
    /**
     * Becomes false once the server reports the last page. loadNextNotes then calls showNoMore
     * instead of sending a request.
     */
    private boolean hasMore = true;
    /**
     * Sort order string passed unchanged to listByConditionNew for the condition-notes tab.
     */
    private String orderBy = "noteAnalysis_orderbyValue,desc";
    /**
     * Set to true only in loadNotesForTab. It is cleared when a notes response or error arrives,
     * or when a load exits early, and it is exposed through isLoading.
     */
    private boolean loading = false;
    /**
     * Last successful relation response, null until loadRelation answers. Its follow, block and
     * not-see flags are changed locally after toggle requests succeed.
     */
    private UserRelation relation;
    /**
     * User whose profile is shown, set by setCommunity. Its id is compared with the signed-in user
     * id to refuse actions aimed at oneself.
     */
    private UserCommunityVO community;
    /**
     * Kept by loadUserMain even when that call returns early, so the listener can reload the
     * analysis for the same user.
     */
    private String userId;
    /**
     * Built lazily and then reused. setBlocked and toggleNotSeeTa build it with
     * CommonListConverterFactory; toggleFollow uses queryApi, which has no such converter.
     */
    private Api socialApi;


    /**
     * Built lazily with only the community base URL and reused by the notes, detail, analysis,
     * follow and background requests.
     */
    private Api queryApi;

    /**
     * Registers the cache listener at construction; onDestroy2 is the matching removal.
     */
    UserRelationsPresenter() {
        CommunityCache.getInstance().addListener(relationListener);
    }

    /**
     * Receives changes from CommunityCache. Each callback does nothing once onDestroy2 has cleared
     * the view.
     */
    private CommunityStateListener relationListener = new RelationListenerAdapter() {

        @Override
        public void updateRelationState(String followPartyId, boolean follow) {
            if (view == null) {
                return;
            }
            if (community == null) {
                return;
            }
            if (!TextUtils.equals(community.getId(), followPartyId)) {
                return;
            }
            view.setFollowed(follow);
            loadUserMain(userId);
        }

        @Override
        public void onUserBlockChanged(String userId, boolean blocked) {
            if (view != null) {
                view.onUserBlockChanged(userId, blocked);
            }
        }

        @Override
        public void onUserFollowChanged(String userId, boolean follow) {
            if (view != null) {
                view.onUserFollowChanged(userId, follow);
            }
        }
    };

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        view = null;
        CommunityCache.getInstance().removeListener(relationListener);
        relationListener = null;
    }

    /**
     * On success the cached follow flag is inverted, so after unForkUser true becomes false. On
     * failure the relation is reloaded, the server error is shown, and the flag is set to false
     * until the response to loadRelation replaces relation.
     */
    private void onFollowToggled(HttpBaseResponse response) throws Exception {
        if (response.isSuccess()) {
            if (relation != null) {
                relation.setFollow(!relation.isFollow());
                view.setFollowed(relation.isFollow());
            }
        } else {
            loadRelation();
            view.showMessage(response.getError());
            if (relation != null) {
                relation.setFollow(false);
                view.setFollowed(relation.isFollow());
            }
        }
    }

    private void onFollowError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }

    /**
     * Progress is dismissed whether or not the response succeeded; only a successful response
     * shows the detail.
     */
    private void onDetailLoaded(CommunityInfoDetail detailResponse) throws Exception {
        if (view != null) {
            view.dismissProgress();
            if (detailResponse.isSuccess()) {
                view.showNoteDetail(detailResponse);
            }
        }
    }

    private void onDetailError(Throwable throwable) throws Exception {
        if (view != null) {
            view.dismissProgress();
        }
    }

    private void onAnalysisLoaded(UserAnalysis analysis) throws Exception {
        if (view == null) {
            return;
        }
        view.showAnalysis(analysis);
    }

    /**
     * ErrorMessageUtil turns the throwable into user text; the notes and chat errors use the same
     * toast path.
     */
    private void onAnalysisError(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.showToast(ErrorMessageUtil.getErrorMessage(throwable));
    }


    /**
     * Only a successful response replaces relation. The follow state is then passed on through
     * CommunityCache.
     */
    private void onRelationLoaded(UserRelation userRelationResponse) throws Exception {
        if (view != null) {
            if (userRelationResponse.isSuccess()) {
                relation = userRelationResponse;
                view.showRelationLoaded();
                view.setFollowed(relation.isFollow());
                if (community != null) {
                    // Broadcasts the fresh follow state to CommunityCache, keyed by the same
                    // community id that updateRelationState matches against.
                    CommunityCache.getInstance().notifyFollowChanged(community.getId(), userRelationResponse.isFollow());
                }
            }
        }
    }

    private void onRelationError(Throwable throwable) throws Exception {
        Logger.e(className, "" + throwable.getMessage());

    }

    /**
     * key is the secret id that was sent with the query; only a successful response gets it and is
     * shown.
     */
    private void onUserQueried(String key, UserCommunityVO response) throws Exception {
        if (view != null && response.isSuccess()) {
            response.setSecretId(key);
            view.showSecretInfo(response);
        }
    }

    private void onQueryUserError(Throwable throwable) throws Exception {
        Logger.e(className, "" + throwable.getMessage());
    }

    /**
     * Handles pages of collected notes in list slot 1, appending unless page is 0. For example,
     * page 0 not last replaces the list and moves page to 1; page 1 marked last then appends, sets
     * hasMore false and leaves page at 1.
     */
    private void onNotesPageLoaded(MultiPagerModel pagerModelResponse) throws Exception {
        // Cleared before the view check, so a detached view does not leave loading stuck at true.
        loading = false;
        if (view == null) {
            return;
        }
        if (pagerModelResponse.isSuccess()) {
            hasMore = !pagerModelResponse.isLast();
            view.showNotes(1, pagerModelResponse.getContent(), page != 0);
            page += hasMore ? 1 : 0;
        }
    }

    private void onNotesError(Throwable throwable) throws Exception {
        loading = false;
        if (view == null) {
            return;
        }
        view.showToast(ErrorMessageUtil.getErrorMessage(throwable));
    }

    /**
     * Same paging rules as onNotesPageLoaded, but the content goes to list slot 0 for the
     * condition-notes tab.
     */
    private void onListedPageLoaded(MultiPagerModel response) throws Exception {
        loading = false;
        if (view == null) {
            return;
        }
        if (response.isSuccess()) {
            hasMore = !response.isLast();
            view.showNotes(0, response.getContent(), page != 0);
            page += hasMore ? 1 : 0;
        }
    }

    private void onListedError(Throwable throwable) throws Exception {
        loading = false;
        if (view == null) {
            return;
        }
        view.showToast(ErrorMessageUtil.getErrorMessage(throwable));
    }

    /**
     * On success the cached not-see flag is inverted. On failure only the server error is shown
     * and the flag stays unchanged.
     */
    private void onNotSeeToggled(CommonListResponse<String> stringCommonListResponse) throws Exception {
        if (stringCommonListResponse.isSuccess()) {
            if (relation != null) {
                relation.setNotSeeTa(!relation.isNotSeeTa());
                view.setNotSeeState(relation.isNotSeeTa());
            }
        } else {
            view.showMessage(stringCommonListResponse.getError());
        }
    }

    private void onNotSeeError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }

    /**
     * Opens the chat with the community name and the mid the server returned; a failed response
     * shows the server error instead.
     */
    private void onMidLoaded(PrivateMsgMidResponse response) throws Exception {
        if (view == null) {
            return;
        }
        if (response.isSuccess()) {
            view.openPrivateChat(community.getName(), response.getMid());
        } else {
            view.showMessage(response.getError());
        }
    }

    private void onChatError(Throwable throwable) throws Exception {
        if (view != null) {
            view.showToast(ErrorMessageUtil.getErrorMessage(throwable));
        }
    }

    private void onChatPermissionChecked(UserPermission response) throws Exception {
        // getApprove() may be null, and null counts as not approved. Errors from the mid request
        // are shown as a toast.
        if (response.getApprove() != null && response.getApprove()) {
            // This is the second request of the chat flow: only an approved permission asks the
            // default API for the mid of this username.
            addDisposable(RetrofitWrapper.getDefaultApi().getMidByUsername(community.getName())
                    .subscribe(this::onMidLoaded, this::onChatError));
        } else {
            // A denial with an empty reason shows nothing to the user.
            if (!TextUtils.isEmpty(response.getReason())) {
                view.showMessage(response.getReason());
            }
        }
    }

    /**
     * Chat runs in three steps. Local checks for self and block come first, then checkPermission
     * with action "chat" and the trimmed name, then getMidByUsername inside
     * onChatPermissionChecked. A blocked relation stops the flow before any request; a null
     * relation does not stop it.
     */
    public void startChat() {
        if (view == null) {
            return;
        }
        if (community == null) {
            return;
        }
        // User ids are compared as strings: the numeric preference id is converted with
        // String.valueOf before it is matched with community.getId().
        if (TextUtils.equals(String.valueOf(UserPreference.getUserId()), community.getId())) {
            view.showToastRes(R.string.cannot_do_it_with_me);
            return;
        }
        if (relation != null && relation.isBlock()) {
            view.showMessage(ValrovikApplication.getInstance().getString(R.string.black_cannot_pm));
            return;
        }
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi()
                .checkPermission("chat", community.getName().trim())
                .subscribe(this::onChatPermissionChecked, this::onChatError));
    }

    private void onBgImageUploaded(UserBgImage response) throws Exception {
        if (view != null) {
            if (response.isSuccess()) {
                view.showBackground(response);
            }
        }
    }


    /**
     * block is the state that was requested, captured by the lambda in setBlocked, so the flag is
     * set rather than inverted. Any successful change also clears follow, so the follow button
     * shows unfollowed after both block and unblock.
     */
    private void onBlockToggled(boolean block, CommonListResponse<String> stringCommonListResponse) throws Exception {
        if (stringCommonListResponse.isSuccess()) {
            if (relation != null) {
                relation.setBlock(block);
                relation.setFollow(false);
                view.setFollowed(relation.isFollow());
            }
            view.setBlockedState(block);
        } else {
            view.showMessage(stringCommonListResponse.getError());
        }
    }

    private void onBlockError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }

    /**
     * Requests the current page of collected notes, 20 per page. Unlike loadConditionNotes, it
     * needs no community.
     */
    private void loadCollectNotes() {
        Api api;
        if (queryApi == null) {
            api = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                    .build().getApi();
            this.queryApi = api;
        } else {
            api = queryApi;
        }
        addDisposable(api.listCollectNotes(page, 20)
                .subscribe(this::onNotesPageLoaded,
                        this::onNotesError
                ));
    }

    private void loadConditionNotes() {
        if (community == null || view == null) {
            // loading is reset here because no response handler will run to reset it.
            loading = false;
            return;
        }
        // isMine decides whether the view's status filter is sent; for another user's notes the
        // status is null.
        boolean isMine = TextUtils.equals(String.valueOf(UserPreference.getUserId()), community.getId());
        Api api;
        if (queryApi == null) {
            api = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                    .build().getApi();
            this.queryApi = api;
        } else {
            api = queryApi;
        }
        addDisposable(api.listByConditionNew(orderBy, isMine ? view.getStatus() : null, page, community.getId(), null, false)
                .subscribe(
                        this::onListedPageLoaded,
                        this::onListedError
                ));
    }

    /**
     * Chooses shieldUser or cancelBlackUser by the block argument and hands that argument to
     * onBlockToggled, so the handler applies exactly that state. Both branches build socialApi the
     * same way if it is missing.
     */
    public void setBlocked(boolean block) {
        if (view == null) {
            return;
        }
        if (community == null) {
            return;
        }
        if (TextUtils.equals(String.valueOf(UserPreference.getUserId()), community.getId())) {
            view.showToastRes(R.string.cannot_do_it_with_me);
            return;
        }
        Observable<CommonListResponse<String>> request;
        if (block) {
            if (socialApi == null) {
                socialApi = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.COMMUNITY_URL).convertFactory(CommonListConverterFactory.create(String.class))
                        .build().getApi();
            }
            request = socialApi.shieldUser(community.getId());
        } else {
            if (socialApi == null) {
                socialApi = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.COMMUNITY_URL).convertFactory(CommonListConverterFactory.create(String.class))
                        .build().getApi();
            }
            request = socialApi.cancelBlackUser(community.getId());
        }
        addDisposable(request.subscribe(
                result -> onBlockToggled(block, result),
                throwable -> onBlockError(throwable)));
    }

    /**
     * When the relation says blocked, the call unblocks instead of following, and the self check
     * is left to setBlocked. Otherwise a known follow calls unForkUser, while an unknown relation
     * or a false follow calls forkUser.
     */
    public void toggleFollow() {
        if (view == null) {
            return;
        }
        if (community == null) {
            return;
        }
        if (relation != null && relation.isBlock()) {
            setBlocked(false);
            return;
        }
        if (TextUtils.equals(String.valueOf(UserPreference.getUserId()), community.getId())) {
            view.showToastRes(R.string.cannot_do_it_with_me);
            return;
        }
        Observable<HttpBaseResponse> request;
        if (relation != null && relation.isFollow()) {
            if (queryApi == null) {
                queryApi = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.COMMUNITY_URL)
                        .build().getApi();
            }
            request = queryApi.unForkUser(community.getId());
        } else {
            if (queryApi == null) {
                queryApi = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.COMMUNITY_URL)
                        .build().getApi();
            }
            request = queryApi.forkUser(community.getId());
        }
        addDisposable(request.subscribe(this::onFollowToggled, this::onFollowError));
    }

    /**
     * Has no view or community check of its own; onDetailLoaded checks the view when the response
     * arrives.
     */
    public void loadNoteDetail(String shareId) {
        Api api;
        if (queryApi == null) {
            api = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                    .build().getApi();
            this.queryApi = api;
        } else {
            api = queryApi;
        }
        addDisposable(api.getNoteDetail(shareId)
                .subscribe(this::onDetailLoaded, this::onDetailError));
    }

    public UserRelation getRelation() {
        return relation;
    }


    /**
     * Tab 0 loads the user's condition notes and any other index loads collected notes. hasMore is
     * checked first, so once the last page has been loaded the call only shows showNoMore. This
     * method does not set loading to true.
     */
    public void loadNextNotes(int selectedTabIndex) {
        if (view == null) {
            loading = false;
            return;
        }
        if (!hasMore) {
            loading = false;
            view.showNoMore();
            return;
        }
        switch (selectedTabIndex) {
            case 0:
                loadConditionNotes();
                break;
            default:
                loadCollectNotes();
        }
    }

    /**
     * Clears the list and restarts paging at 0 before loading. The view must be non-null, because
     * it is used before any check.
     */
    public void selectNoteTab(int index) {
        view.clearNotes();
        page = 0;
        hasMore = true;
        loadNextNotes(index);
    }

    /**
     * Resets paging like selectNoteTab but keeps the list on screen, and picks the tab from the
     * text of its id instead of an index.
     */
    public void selectNoteTabById(String selectedId) {
        page = 0;
        hasMore = true;
        loadNotesForTab(selectedId);
    }


    public UserCommunityVO getCommunity() {
        return community;
    }

    /**
     * Marks loading first, then routes by the id text: an id containing either note label loads
     * condition notes, and any other id loads collected notes. selectedId must not be null.
     */
    public void loadNotesForTab(String selectedId) {
        loading = true;
        //网络请求加载数据
        if (selectedId.contains("我的笔记") || selectedId.contains("TA的笔记")) {
            loadConditionNotes();
        } else {
            loadCollectNotes();
        }
    }

    /**
     * Stores the user even without a view, but shows it and fetches the relation only while a view
     * is attached.
     */
    public void setCommunity(UserCommunityVO simpleUserCommunityVO) {
        community = simpleUserCommunityVO;
        if (view != null) {
            view.showCommunityUser(simpleUserCommunityVO);
            loadRelation();
        }
    }

    /**
     * userId is stored before the checks, so the listener can still reload the analysis later even
     * if this call returns early.
     */
    public void loadUserMain(String userId) {
        this.userId = userId;
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Api api;
        if (queryApi == null) {
            api = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                    .build().getApi();
            this.queryApi = api;
        } else {
            api = queryApi;
        }
        addDisposable(api.queryUserMain(userId)
                .subscribe(this::onAnalysisLoaded,
                        this::onAnalysisError));
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Builds a fresh API on each call rather than using queryApi; the result arrives in
     * onRelationLoaded.
     */
    public void loadRelation() {
        if (view == null) {
            return;
        }
        if (community == null) {
            return;
        }
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi()
                .getRelationWithOther(community.getId())
                .subscribe(this::onRelationLoaded, this::onRelationError));
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Queries VALROVIK_URL, not the community server, and stamps the secret id onto the response
     * before showing it.
     */
    public void queryUser(String userSecretId) {
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.VALROVIK_URL).build().getApi()
                .queryUser(userSecretId)
                .subscribe(response -> onUserQueried(userSecretId, response),
                        this::onQueryUserError));
    }

    /**
     * Needs a loaded relation, because its notSeeTa flag chooses between notSeeOther and
     * cancelUnLookTA; with relation null nothing is sent.
     */
    public void toggleNotSeeTa() {
        if (view == null) {
            return;
        }
        if (community == null) {
            return;
        }
        if (TextUtils.equals(String.valueOf(UserPreference.getUserId()), community.getId())) {
            view.showToastRes(R.string.cannot_do_it_with_me);
            return;
        }
        if (relation == null) {
            return;
        }
        Observable<CommonListResponse<String>> request;
        if (!relation.isNotSeeTa()) {
            if (socialApi == null) {
                socialApi = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.COMMUNITY_URL).convertFactory(CommonListConverterFactory.create(String.class))
                        .build().getApi();
            }
            request = socialApi.notSeeOther(community.getId());
        } else {
            if (socialApi == null) {
                socialApi = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.COMMUNITY_URL).convertFactory(CommonListConverterFactory.create(String.class))
                        .build().getApi();
            }
            request = socialApi.cancelUnLookTA(community.getId());
        }
        addDisposable(request.subscribe(
                this::onNotSeeToggled,
                this::onNotSeeError));
    }

    /**
     * Only the URL of the first picture is sent as imageUrl and the rest of the list is not used.
     * A failed upload produces no call on the view.
     */
    public void uploadBackground(List<NotePicture> imageUrls) {
        if (ABTextUtil.isEmpty(imageUrls)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("imageUrl", imageUrls.get(0).getPictureUrl());
        Api api;
        if (queryApi == null) {
            api = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                    .build().getApi();
            this.queryApi = api;
        } else {
            api = queryApi;
        }
        addDisposable(api.uploadUserInfoBg(params)
                .subscribe(this::onBgImageUploaded,
                        throwable -> {
                        }));
    }
}
