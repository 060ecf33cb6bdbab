/*
 * Callbacks that NoteDetailPresenter uses to update the note detail screen: note content, comment
 * pages, thumb-up state and likers, follow and favorite state, header data, share permission, and
 * the results of revoking or commenting.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.NoteAnalysis;
import valrovik.com.provider.http.response.NoteComment;
import valrovik.com.provider.http.response.NoteThumbUpUser;
import valrovik.com.provider.http.response.UserPermission;

public interface NoteDetailView extends BaseView {
    void showNoteDetail(CommunityInfoDetail request);
    /**
     * append is true for any page after the first.
     */
    void showComments(List<NoteComment> comments, boolean append);
    void setFavorited(boolean favorite);
    void showRandomCopy(String content);
    void showFollowState(boolean follow);
    void showThumbUp(boolean has, int count, boolean animate);
    void showHeadVO(HeadVOResponse resp);
    void showRevoked();
    void showPermission(UserPermission permission);
    /**
     * isReply is false and replyTo is null for a top-level comment.
     */
    void showCommentSent(NoteComment comment, boolean isReply, String replyTo);
    void showThumbUpUsers(List<NoteThumbUpUser> resultList, NoteAnalysis noteAnalysis);


}
