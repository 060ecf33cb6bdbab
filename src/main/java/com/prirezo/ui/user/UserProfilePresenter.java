/*
 * Drives a user profile screen: it fetches the user's info, stats, relation to the signed-in
 * account and paged note lists from remote services, and sends actions such as follow, block,
 * hide, chat permission, background upload and note delete. Each request is registered through
 * addDisposable and answered by a private callback that updates the view, usually after checking
 * the view is still attached. The callbacks share paging state (page, hasMore, loading), the
 * cached relation, whose flags are flipped locally after a success, and userCommunity.
 * setUserCommunity must supply userCommunity before the relation, follow, block, hide, chat or
 * condition-note calls do anything. A listener added to CommunityCache in the constructor is
 * removed in detachView.
 */
package com.prirezo.ui.user;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import valrovik.com.provider.constants.Constants;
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

import cache.CommunityCache;
import cache.CommunityStateListener;
import com.prirezo.util.relation.RelationListenerAdapter;

import io.reactivex.functions.Consumer;

/**
 * 用户主页
 */
public class UserProfilePresenter extends BasePresenter<UserProfileView> {


    /**
     * 用户主页用户笔记的分页
     */
    private int page;
    /**
     * 标记下是否已经下一页取空了
     */
    private boolean hasMore;

    /**
     * Sort parameter passed unchanged on every listByConditionNew request.
     */
    private final String sortOrder;
    /**
     * 标记是否正在加载笔记
     */
    private boolean loading;
    /**
     * Last key given to loadUserAnalysis, kept so the follow listener can reload the stats for the
     * same user.
     */
    private String userKey;

    /**
     * Built once on first use and then shared by toggleNotSee and setBlockUser, which both attach
     * CommonListConverterFactory. toggleFollow uses communityApi, which has no such converter.
     */
    private Api socialApi;

    /**
     * Last successful relation result, null until onRelationLoaded runs. Follow, block and hide
     * successes edit its flags in place rather than fetching it again.
     */
    private UserRelation relation;

    /**
     * Profile being shown, set only through setUserCommunity. Its id is the target of every
     * relation action, and its name is used for chat.
     */
    private UserCommunityVO userCommunity;
    private CommunityStateListener relationListener;

    /**
     * Plain community-service client, built lazily by whichever method needs it first and reused
     * afterwards. loadRelation, loadUserInfo and openChat build a new wrapper on each call
     * instead.
     */
    private Api communityApi;

    /**
     * Package-private. hasMore starts true so the first note load is not refused. The listener is
     * registered at once, so detachView has to run to take it off the shared CommunityCache.
     */
    UserProfilePresenter() {
        page = 0;
        sortOrder = "noteAnalysis_orderbyValue,desc";
        hasMore = true;
        loading = false;
        // Anonymous listener that reads the outer fields through the static accessors below; each
        // of its callbacks does nothing once the view is detached.
        relationListener = new RelationListenerAdapter() {
            @Override
            public void onFollowStateChanged(String userName, boolean follow) {
                if (view == null) {
                    return;
                }
                if (getCommunityUser(UserProfilePresenter.this) == null) {
                    return;
                }
                // Follow events for any other user are ignored: the event's userName is compared
                // with the shown profile's id. For a match the button is updated and the stats are
                // reloaded with the stored key, which loadUserAnalysis skips when empty.
                if (!TextUtils.equals(getCommunityUser(UserProfilePresenter.this).getId(), userName)) {
                    return;
                }
                view.setFollowState(follow);
                loadUserAnalysis(getUserKey(UserProfilePresenter.this));
            }

            @Override
            public void onFollowChanged(String userId, boolean follow) {
                if (view != null) {
                    view.onFollowChanged(userId, follow);
                }
            }

            @Override
            public void onUserStatusChanged(String userId, boolean block) {
                if (view != null) {
                    view.onUserStatusChanged(userId, block);
                }
            }
        };
        CommunityCache.getInstance().addListener(relationListener);
    }

    /**
     * These static accessors give the anonymous listener the outer presenter's userKey and
     * userCommunity.
     */
    static String getUserKey(UserProfilePresenter userProfilePresenter) {
        return userProfilePresenter.userKey;
    }

    static UserCommunityVO getCommunityUser(UserProfilePresenter userProfilePresenter) {
        return userProfilePresenter.userCommunity;
    }

    /**
     * 返回屏蔽用户的结果
     */
    private void onBlockResult(boolean isBlock, CommonListResponse commonListResponse) throws Exception {
        // Blocking and unblocking both clear the local follow flag. For example, blocking a
        // followed user leaves relation with block=true and follow=false, and the button shows
        // not-followed. A failure only shows the server's error.
        if (commonListResponse.isSuccess()) {
            if (relation != null) {
                relation.setBlock(isBlock);
                relation.setFollow(false);
                view.setFollowState(relation.isFollow());
            }
            view.onBlockStateChanged(isBlock);
        }else {
            view.showMessage(commonListResponse.getError());
        }
    }

    private void onBlockError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }

    private void onDeleteNoteResult(String noteId, HttpBaseResponse httpBaseResponse) throws Exception {
        if (view == null) {
            return;
        }
        // Progress is dismissed before the success check so it closes on failure too; only a
        // success tells the view which note to remove.
        view.dismissProgress();
        if (httpBaseResponse.isSuccess()) {
            view.onDeleteSuccess(noteId);
        }
    }

    private void onDeleteNoteError(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
    }

    /**
     * 关注取关返回结果
     */
    private void onFollowResult(HttpBaseResponse httpBaseResponse) throws Exception {
        // The request sent was the opposite of the cached state, so a success just flips it:
        // follow true plus a successful unForkUser gives false. On failure the relation is fetched
        // again and the error is shown. Meanwhile the button shows not-followed until
        // onRelationLoaded replaces relation.
        if (httpBaseResponse.isSuccess()) {
            if (relation != null) {
                relation.setFollow(!relation.isFollow());
                view.setFollowState(relation.isFollow());
            }
        } else {
            loadRelation();
            view.showMessage(httpBaseResponse.getError());
            if (relation != null) {
                relation.setFollow(false);
                view.setFollowState(relation.isFollow());
            }
        }
    }

    private void onFollowError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }

    private void onNoteDetail(CommunityInfoDetail communityInfoDetail) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (communityInfoDetail.isSuccess()) {
            view.showNoteDetail(communityInfoDetail);
        }
    }

    private void onNoteDetailError(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
    }

    private void onUserAnalysis(UserAnalysis userAnalysis) throws Exception {
        if (view == null) {
            return;
        }
        view.showUserAnalysis(userAnalysis);
    }

    private void onUserAnalysisError(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void onRelationLoaded(UserRelation userRelation) throws Exception {
        if (view == null) {
            return;
        }
        // Only a successful result replaces the cached relation; its follow state is then also
        // written to CommunityCache under the profile id.
        if (userRelation.isSuccess()) {
            this.relation = userRelation;
            view.onRelationUpdated();
            view.setFollowState(relation.isFollow());
            if (userCommunity != null) {
                CommunityCache.getInstance().updateFollowState(userCommunity.getId(), userRelation.isFollow());
            }
        }
    }

    private void onRelationError(Throwable throwable) throws Exception {
        Logger.e(className, "" + throwable.getMessage());
    }

    private void onUserQueried(String secretId, UserCommunityVO userCommunityVO) throws Exception {
        if (view == null) {
            return;
        }
        if (userCommunityVO.isSuccess()) {
            // The returned object is tagged with the secretId the query used before the view gets
            // it.
            userCommunityVO.setSecretId(secretId);
            view.showSecretUser(userCommunityVO);
        }
    }

    private void onUserQueryError(Throwable throwable) throws Exception {
        Logger.e(className, "" + throwable.getMessage());
    }

    private void onNotesPage(MultiPagerModel multiPagerModel) throws Exception {
        // loading is cleared before the view check so isLoading reads false even if the result
        // arrives after detach.
        loading = false;
        if (view == null) {
            return;
        }
        // hasMore comes from isLast, and page moves on only while more pages remain. For example,
        // page 0 with isLast false shows a fresh list and sets page to 1. Page 1 with isLast true
        // appends, leaves page at 1 and sets hasMore false, so loadNotesByType then shows the
        // no-more state.
        hasMore = !multiPagerModel.isLast();
        view.showNotes(1, SetUtil.fillEmptyAndNull(multiPagerModel.getContent()), page != 0);
        page += (hasMore ? 1 : 0);
    }

    private void onNotesError(Throwable throwable) throws Exception {
        loading = false;
        if (view == null) {
            return;
        }
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void onNotesByConditionPage(MultiPagerModel multiPagerModel) throws Exception {
        loading = false;
        if (view == null) {
            return;
        }
        if (multiPagerModel.isSuccess()) {
            hasMore = !multiPagerModel.isLast();
            // View type 0 marks condition notes and 1 marks collected notes. The paging rule
            // matches onNotesPage, but a failed response here leaves page and hasMore untouched.
            view.showNotes(0, SetUtil.fillEmptyAndNull(multiPagerModel.getContent()), page != 0);
            page += (hasMore ? 1 : 0);
        }
    }

    private void onNotesByConditionError(Throwable throwable) throws Exception {
        loading = false;
        if (view == null) {
            return;
        }
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        // Besides the toast, the load-more indicator is hidden on failure here.
        view.hideLoadMore();
    }

    private void onNotSeeResult(CommonListResponse commonListResponse) throws Exception {
        if (commonListResponse.isSuccess()) {
            if (relation != null) {
                // A success flips the cached flag, matching toggleNotSee, which sent notSeeOther
                // when the flag was false and cancelUnLookTA when it was true.
                relation.setNotSeeTa(!relation.isNotSeeTa());
                view.setNotSeeState(relation.isNotSeeTa());
            }
        }else {
            view.showMessage(commonListResponse.getError());
        }
    }

    private void onNotSeeError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }

    private void onMidResult(PrivateMsgMidResponse privateMsgMidResponse) throws Exception {
        if (view == null) {
            return;
        }
        if (privateMsgMidResponse.isSuccess()) {
            // The chat opens with the shown user's name and the mid the server returned.
            view.showChatEntry(userCommunity.getName(), privateMsgMidResponse.getMid());
        } else {
            view.showMessage(privateMsgMidResponse.getError());
        }
    }

    /**
     * Failures to get the mid, of the chat permission check and of the background upload are
     * logged.
     */
    private static void logError(Throwable throwable) throws Exception {
        // Static, so it logs under the class's simple name rather than className.
        Logger.e(UserProfilePresenter.class.getSimpleName(), throwable);
    }

    private void onPermissionResult(UserPermission userPermission) throws Exception {
        // getApprove is a nullable Boolean, so null counts as not approved. When approved, a
        // second request fetches the mid by username and onMidResult opens the chat. When refused,
        // the reason is shown only if it is non-empty.
        if (userPermission.getApprove() != null && userPermission.getApprove()) {
            addDisposable(RetrofitWrapper.getDefaultApi().getMidByUsername(userCommunity.getName())
                    .subscribe(UserProfilePresenter.this::onMidResult, UserProfilePresenter::logError));
        }else if (!TextUtils.isEmpty(userPermission.getReason())) {
            view.showMessage(userPermission.getReason());
        }
    }

    private void onBgImageResult(UserBgImage userBgImage) throws Exception {
        if (view == null) {
            return;
        }
        if (userBgImage.isSuccess()) {
            view.showBackground(userBgImage);
        }
    }

    /**
     * Type 0 loads notes by condition, and any other value loads collected notes. It never sets
     * loading itself but clears it on both early returns. Once hasMore is false it shows the
     * no-more state without sending a request.
     */
    public void loadNotesByType(int type) {
        if (view == null) {
            loading = false;
            return;
        }
        if (!hasMore) {
            loading = false;
            view.showNoMoreNotes();
            return;
        }
        if (type == 0) {
            loadNotesByCondition();
        }else {
            loadCollectedNotes();
        }
    }

    /**
     * 加载某人某个状态下的筆記
     */
    private void loadNotesByCondition() {
        // Without a profile or a view nothing is requested, and loading is cleared so the list is
        // not left waiting.
        if (userCommunity == null || view == null) {
            loading = false;
            return;
        }
        // self is true when the signed-in user's id, as a string, equals the profile id; only then
        // does the view's status filter go into the request.
        boolean self = TextUtils.equals(String.valueOf(UserPreference.getUserId()), userCommunity.getId());
        if (communityApi == null) {
            communityApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                    .build().getApi();
        }
        //只有自己的主页才按getStatus筛选，不然全部
        addDisposable(communityApi.listByConditionNew(sortOrder, self ? view.getStatus() : null, page, userCommunity.getId(), null, false)
                .subscribe(this::onNotesByConditionPage,
                        this::onNotesByConditionError));
    }

    /**
     * Requests the current page with a fixed size of 20, and results go to onNotesPage. Unlike
     * loadNotesByCondition, it checks neither the view nor the profile before the request.
     */
    private void loadCollectedNotes() {
        if (communityApi == null) {
            communityApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                    .build().getApi();
        }
        addDisposable(communityApi.listCollectNotes(page, 20)
                .subscribe(this::onNotesPage,
                        this::onNotesError));
    }

    public void loadNotesByFilter(String filter) {
        // loading is set before dispatch. The filter text picks the source: if it contains either
        // of two localized strings, condition notes are loaded, otherwise collected notes. hasMore
        // is not checked here, and filter must not be null.
        loading = true;
        if (filter.contains(ValrovikApplication.getInstance().getString(R.string.my_note)) ||
                filter.contains(ValrovikApplication.getInstance().getString(R.string.ta_no_note))) {
            loadNotesByCondition();
        } else {
            loadCollectedNotes();
        }
    }

    public void loadUserAnalysis(String userKey) {
        // The key is stored before the checks, so the follow listener can reuse it even when this
        // call returns early.
        this.userKey = userKey;
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(userKey)) {
            return;
        }
        if (communityApi == null) {
            communityApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                    .build().getApi();
        }
        addDisposable(communityApi.queryUserMain(userKey)
                .subscribe(UserProfilePresenter.this::onUserAnalysis,
                        UserProfilePresenter.this::onUserAnalysisError));
    }

    /**
     * 查询当前用户与该用户的关系，如已关注、屏蔽等
     */
    public void loadRelation(){
        if (view == null) {
            return;
        }
        if (userCommunity == null) {
            return;
        }
        // The relation request goes to the community service through a wrapper built for this
        // call.
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi()
                .getRelationWithOther(userCommunity.getId())
                .subscribe(UserProfilePresenter.this::onRelationLoaded,
                        UserProfilePresenter.this::onRelationError));
    }

    public void loadUserInfo(String secretId) {
        // User info comes from the VALROVIK_URL service, unlike the other calls. secretId is
        // captured so the callback can tag the result.
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.VALROVIK_URL).build().getApi()
                .queryUser(secretId)
                .subscribe(userCommunityVO -> UserProfilePresenter.this.onUserQueried(secretId, userCommunityVO),
                        UserProfilePresenter.this::onUserQueryError));
    }

    public void toggleNotSee() {
        if (view == null) {
            return;
        }
        if (userCommunity == null) {
            return;
        }
        // Refused on one's own profile. The call is also skipped until a relation is loaded, since
        // the current hide flag picks the request.
        if (TextUtils.equals(String.valueOf(UserPreference.getUserId()), userCommunity.getId())) {
            view.showToastResId(R.string.cannot_do_it_with_me);
            return;
        }
        if (relation == null) {
            return;
        }
        // Both branches lazily build the shared socialApi. The raw Observable is cast to typed
        // consumers so the result reaches onNotSeeResult as a CommonListResponse.
        Observable requestObservable;
        if (!relation.isNotSeeTa()) {
            if (socialApi == null) {
                socialApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build().getApi();
            }
            requestObservable = socialApi.notSeeOther(userCommunity.getId());
        }else {
            if (socialApi == null) {
                socialApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build().getApi();
            }
            requestObservable = socialApi.cancelUnLookTA(userCommunity.getId());
        }
        addDisposable(requestObservable.subscribe((Consumer<CommonListResponse>) this::onNotSeeResult, (Consumer<Throwable>) this::onNotSeeError));
    }

    /**
     * 刷新笔记列表
     */
    public void refresh(int status) {
        // Resets paging so the next load asks for page 0 and, with append false, replaces the
        // list. hasMore is reset so loadNotesByType does not stop at the no-more state.
        view.showRefreshing();
        page = 0;
        hasMore = true;
        loadNotesByType(status);
    }

    public void refreshByFilter(String filter) {
        // Same reset as refresh, without the refreshing indicator; loadNotesByFilter then sets
        // loading.
        page = 0;
        hasMore = true;
        loadNotesByFilter(filter);
    }

    public void openChat() {
        if (view == null) {
            return;
        }
        if (userCommunity == null) {
            return;
        }
        // Chat is refused on one's own profile and for a blocked user. Otherwise the server is
        // asked for chat permission with the trimmed user name, and onPermissionResult continues.
        if (TextUtils.equals(String.valueOf(UserPreference.getUserId()), userCommunity.getId())) {
            view.showToastResId(R.string.cannot_do_it_with_me);
            return;
        }
        if (relation != null && relation.isBlock()) {
            //已屏蔽的用户不能私信
            view.showMessage(ValrovikApplication.getInstance().getString(R.string.black_cannot_pm));
            return;
        }
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi()
                .checkPermission("chat", userCommunity.getName().trim()).subscribe(UserProfilePresenter.this::onPermissionResult, UserProfilePresenter::logError));
    }

    public void uploadBackground(List<NotePicture> notePictures) {
        if (!ABTextUtil.isEmpty(notePictures)) {
            Map<String, String> params = new HashMap<>();
            // Only the first picture's URL is sent, under the imageUrl key; a success shows the
            // new background.
            params.put("imageUrl", notePictures.get(0).getPictureUrl());
            if (communityApi == null) {
                communityApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                        .build().getApi();
            }
            addDisposable(communityApi.uploadUserInfoBg(params)
                    .subscribe(UserProfilePresenter.this::onBgImageResult, UserProfilePresenter::logError));
        }
    }

    public void setBlockUser(boolean isBlock) {
        if (view == null) {
            return;
        }
        if (userCommunity == null) {
            return;
        }
        // Refused on one's own profile. isBlock picks shieldUser or cancelBlackUser and is passed
        // on to onBlockResult, which needs it to set the block flag.
        if (TextUtils.equals(String.valueOf(UserPreference.getUserId()), userCommunity.getId())) {
            view.showToastResId(R.string.cannot_do_it_with_me);
            return;
        }
        Observable requestObservable;
        if (isBlock) {
            if (socialApi == null) {
                socialApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build().getApi();
            }
            requestObservable = socialApi.shieldUser(userCommunity.getId());
        } else {
            if (socialApi == null) {
                socialApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build().getApi();
            }
            requestObservable = socialApi.cancelBlackUser(userCommunity.getId());
        }
        addDisposable(requestObservable.subscribe((Consumer<CommonListResponse>) communityListResponse -> UserProfilePresenter.this.onBlockResult(isBlock, communityListResponse), (Consumer<Throwable>) UserProfilePresenter.this::onBlockError));
    }

    public void deleteNote(String noteId) {
        if (communityApi == null) {
            communityApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                    .build().getApi();
        }
        addDisposable(communityApi.deleteNote(noteId)
                .subscribe(httpBaseResponse -> onDeleteNoteResult(noteId, httpBaseResponse), UserProfilePresenter.this::onDeleteNoteError));
    }

    public void toggleFollow() {
        if (view == null) {
            return;
        }
        if (userCommunity == null) {
            return;
        }
        // For a blocked user the follow action unblocks instead. This check comes before the self
        // check, which setBlockUser repeats.
        if (relation != null && relation.isBlock()) {
            //已屏蔽时改为取消屏蔽
            setBlockUser(false);
            return;
        }
        if (TextUtils.equals(String.valueOf(UserPreference.getUserId()), userCommunity.getId())) {
            view.showToastResId(R.string.cannot_do_it_with_me);
            return;
        }
        Observable requestObservable;
        // With no relation loaded, the user counts as not followed and forkUser is sent.
        if (relation != null && relation.isFollow()) {
            if (communityApi == null) {
                communityApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                        .build().getApi();
            }
            requestObservable = communityApi.unForkUser(userCommunity.getId());
        }else {
            if (communityApi == null) {
                communityApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                        .build().getApi();
            }
            requestObservable = communityApi.forkUser(userCommunity.getId());
        }
        addDisposable(requestObservable.subscribe((Consumer<HttpBaseResponse>) UserProfilePresenter.this::onFollowResult, (Consumer<Throwable>) UserProfilePresenter.this::onFollowError));
    }

    public UserRelation getRelation() {
        return relation;
    }

    public UserCommunityVO getUserCommunityInfo() {
        return userCommunity;
    }

    public void setUserCommunity(UserCommunityVO userCommunity) {
        // The profile is stored even while detached, but the view update and relation load happen
        // only with a view attached.
        this.userCommunity = userCommunity;
        if (view != null) {
            view.showUserInfo(userCommunity);
            loadRelation();
        }
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void detachView() {
        // view is cleared so pending callbacks that check it drop their results. The listener is
        // taken off CommunityCache and released.
        super.detachView();
        view = null;
        CommunityCache.getInstance().removeListener(relationListener);
        relationListener = null;
    }

    /**
     * throttleFirst passes the first detail emitted and drops any further ones within 1000 ms.
     */
    public void loadNoteDetail(String noteId) {
        if (communityApi == null) {
            communityApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                    .build().getApi();
        }
        addDisposable(communityApi.getNoteDetail(noteId)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(UserProfilePresenter.this::onNoteDetail, UserProfilePresenter.this::onNoteDetailError));
    }
}
