/*
 * Callbacks the profile presenter uses to update the screen, plus getStatus, which it reads to
 * filter the user's own notes. In showNotes the presenter passes view type 0 for condition notes
 * and 1 for collected notes, and append false replaces the list. The default methods only forward
 * to the abstract ones, so an implementation supplies the abstract methods and gets the
 * alternative names for free. showCommunityUser is the only default that calls two of them.
 */
package com.prirezo.ui.user;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.UserAnalysis;
import valrovik.com.provider.http.response.UserBgImage;
import valrovik.com.provider.http.response.UserCommunityVO;

/**
 * 用户主页的显示回调
 */
public interface UserProfileView extends BaseView {

    void showUserCommunity(UserCommunityVO userCommunityVO);

    /**
     * 展示笔记列表
     */
    void showNotes(int viewType, List<? extends HttpBaseResponse> smallNoteFromUser, boolean append);

    void setFollowState(boolean hasFork);

    void setNotSeeState(boolean notSeeTa);

    /**
     * 獲取筆記狀態
     */
    String getStatus();

    void onBlockStateChanged(boolean block);
    void onRelationUpdated();
    void onDeleteSuccess(String noteId);
    void showRefreshing();
    void showNoMoreNotes();
    void hideLoadMore();
    void showSecretUser(UserCommunityVO userCommunityVO);
    void showChatEntry(String username, String mid);

    void showBackground(UserBgImage userBgImage);

    /**
     * The presenter's listener passes its block flag as the second argument.
     */
    void onUserStatusChanged(String username, boolean deleted);

    void showUserInfo(UserCommunityVO userCommunity);
    void showNoteDetail(CommunityInfoDetail communityInfoDetail);

    void showUserAnalysis(UserAnalysis userAnalysis);

    void onFollowChanged(String username, boolean hasFollow);

    // The names UserRelationsPresenter calls, each pointing at the member above that does the same.
    default void setFollowed(boolean followed) { setFollowState(followed); }

    default void setBlockedState(boolean block) { onBlockStateChanged(block); }

    default void onUserBlockChanged(String userId, boolean blocked) { onUserStatusChanged(userId, blocked); }

    default void onUserFollowChanged(String userId, boolean follow) { onFollowChanged(userId, follow); }

    default void showAnalysis(UserAnalysis userAnalysis) { showUserAnalysis(userAnalysis); }

    default void showRelationLoaded() { onRelationUpdated(); }

    default void showSecretInfo(UserCommunityVO userCommunityVO) { showSecretUser(userCommunityVO); }

    /**
     * Shows the user through both showUserInfo and showUserCommunity, in that order.
     */
    default void showCommunityUser(UserCommunityVO userCommunityVO) {
        showUserInfo(userCommunityVO);
        showUserCommunity(userCommunityVO);
    }

    default void openPrivateChat(String username, String mid) { showChatEntry(username, mid); }

    default void showNoMore() { showNoMoreNotes(); }

    /** Empties the note list: an empty first page replaces what is shown. */
    default void clearNotes() { showNotes(0, java.util.Collections.emptyList(), false); }

    /**
     * showBottomToast and showToastResId are not declared here, so they come from BaseView.
     */
    default void showToast(String msg) { showBottomToast(msg); }

    default void showToastRes(int msgResId) { showToastResId(msgResId); }
}
