/*
 * Drives a community note's detail screen. Once bindNoteInfo stores the note, the load, comment,
 * praise, favorite and follow methods send RxJava requests through Api clients built by
 * RetrofitWrapper for the community URL. Each request routes to a success or error handler that
 * updates the attached NoteDetailView. The note-specific requests read the note id or author from
 * noteInfo, and some handlers write server data back into it. The constructor registers the
 * presenter with CommunityCache, so follow and thumb-up changes reach onFollowChanged and
 * onThumbUpChanged until refresh unregisters it and drops the clients and view.
 */
package com.prirezo.ui.community;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.Observable;

import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.CommunityRandomCopies;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.NoteAnalysis;
import valrovik.com.provider.http.response.NoteComment;
import valrovik.com.provider.http.response.NoteThumbUpUser;
import valrovik.com.provider.http.response.UserCommunityVO;
import valrovik.com.provider.http.response.UserPermission;
import valrovik.com.provider.http.response.UserRelation;
import valrovik.com.provider.service.Api;

import cache.CommunityCache;
import cache.CommunityStateListener;

public class NoteDetailPresenter extends BasePresenter<NoteDetailView> implements CommunityStateListener {

    /**
     * The note being shown, set only by bindNoteInfo; while it is null most load and action
     * methods return without doing anything.
     */
    private CommunityInfo noteInfo;
    private Api commentApi;
    private Api thumbUpApi;
    private Api defaultApi;
    private Api noteApi;
    /**
     * Zero-based page for the next loadComments call. It moves on only after a page that is not
     * the last, so after the last page a repeat call fetches that same page again.
     */
    private int commentPage = 0;
    /**
     * Starts true so the first page counts as available; hasMoreComments exposes it.
     */
    private boolean hasNextPage = true;
    private UserRelation userRelation;
    /**
     * Set while a favorite request, or the delete that can follow it, is in flight, so repeat
     * favorite() calls are ignored. Every end of that chain clears it.
     */
    private boolean favoriting = false;

    /**
     * Builds three clients on the same community URL that differ only in response converter:
     * commentApi uses the wrapper's default, while thumbUpApi and noteApi get
     * CommonListConverterFactory converters for NoteThumbUpUser and String.
     */
    NoteDetailPresenter() {
        commentApi = new RetrofitWrapper.Builder()
                .baseUrl(Constants.COMMUNITY_URL)
                .build()
                .getApi();
        thumbUpApi = new RetrofitWrapper.Builder()
                .baseUrl(Constants.COMMUNITY_URL)
                .convertFactory(CommonListConverterFactory.create(NoteThumbUpUser.class))
                .build()
                .getApi();
        noteApi = new RetrofitWrapper.Builder()
                .baseUrl(Constants.COMMUNITY_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi();
        // Paired with removeListener in refresh.
        CommunityCache.getInstance().addListener(this);
    }

    @Override
    public void onUserStateChanged(String userID, boolean follow) {
    }

    @Override
    public void onFollowChanged(String userID, boolean follow) {
        // Follow changes from the cache are shown only when they concern the author of the bound
        // note.
        if(view == null || noteInfo == null) {
            return;
        }
        UserCommunityVO user = noteInfo.getUser();
        if(user == null)
            return;
        if(!TextUtils.equals(user.getId(), userID))
            return;
        view.showFollowState(follow);
    }

    @SuppressLint("CheckResult")
    public void loadThumbUpUsers() {
        // thumbUpApi becomes null after refresh, so this guard makes late calls do nothing.
        if(thumbUpApi == null) {
            return;
        }
        if(noteInfo == null) {
            return;
        }
        // The result is shown in onThumbUpUsersLoaded together with the note's current analysis.
        addDisposable(thumbUpApi.getUpUsers(String.valueOf(noteInfo.getId()))
                .subscribe(this::onThumbUpUsersLoaded, this::onThumbUpUsersError));
    }

    @SuppressLint("CheckResult")
    public void loadComments() {
        if(commentApi == null) {
            return;
        }
        if(noteInfo == null) {
            return;
        }
        // Requests page commentPage sorted by createTime descending, newest first;
        // onCommentsLoaded moves the page on.
        addDisposable(commentApi.getComments(noteInfo.getId(), commentPage, "createTime,desc")
                .subscribe(this::onCommentsLoaded, this::onCommentsError));
    }

    @SuppressLint("CheckResult")
    public void loadNoteDetail() {
        if(commentApi == null) {
            return;
        }
        if(noteInfo == null) {
            return;
        }
        addDisposable(commentApi.getNoteDetail(String.valueOf(noteInfo.getId()))
                .subscribe(this::onNoteDetailLoaded, this::onNoteDetailError));
        // Sent right after the detail request rather than after its result; loadHeadVO does
        // nothing for a logged-out user.
        loadHeadVO();
    }

    public void checkSharePermission() {
        if(view == null) {
            return;
        }
        if(noteInfo == null) {
            return;
        }
        // Permission is checked by the author's name, so a note without an author name skips the
        // request.
        if (noteInfo.getUser() == null || TextUtils.isEmpty(noteInfo.getUser().getName())) {
            return;
        }
        addDisposable(commentApi.checkPermission("share", noteInfo.getUser().getName())
                .subscribe(this::onPermissionLoaded, NoteDetailPresenter::onPermissionError));
    }

    private static void onPermissionError(Throwable throwable) throws Exception {
    }

    @SuppressLint("CheckResult")
    public void praiseNote() {
        if(noteApi == null) {
            return;
        }
        if(noteInfo == null) {
            return;
        }
        // Both the result handler and the error handler dismiss this progress.
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(noteApi.praiseNote(noteInfo.getId())
                .subscribe(this::onPraiseNoteResult, this::onPraiseNoteError));
    }

    @SuppressLint("CheckResult")
    public void revokeNote() {

        // Uses a freshly built client with the same String converter as noteApi instead of the
        // noteApi field; success shows through showRevoked, and failures are dropped.
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.COMMUNITY_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .revokeNote(noteInfo.getId())
                .subscribe(this::onRevokeNoteResult, NoteDetailPresenter::onRevokeNoteError));
    }

    @SuppressLint("CheckResult")
    public void sendComment(String content, String replyTo) {
        if(noteInfo == null) {
            return;
        }
        // An empty or null replyTo sends a top-level comment with a null target and type 0;
        // otherwise the reply target and type 1 are sent. Example: replyTo "" gives (id, null, 0,
        // content).
        addDisposable(commentApi.sendComment(noteInfo.getId(), TextUtils.isEmpty(replyTo) ? null : replyTo, TextUtils.isEmpty(replyTo) ? 0 : 1, content)
                .subscribe(comment -> this.onCommentSent(replyTo, comment), this::onCommentError));
    }

    private void onPermissionLoaded(UserPermission permission) throws Exception {
        view.showPermission(permission);

    }

    private void onPraiseNoteResult(HttpBaseResponse response) throws Exception {
        if(view == null) {
            return;
        }
        view.dismissProgress();
        // A non-empty error text counts as failure even when the request itself completed.
        if(!TextUtils.isEmpty(response.getError())) {
            view.showMessage(response.getError());
        } else {
            if(noteInfo == null) {
                return;
            }
            // On success the view is not updated directly; the praise is reported to
            // CommunityCache instead.
            CommunityCache.getInstance().notifyPraised(noteInfo.getId());
        }
    }

    private void onPraiseNoteError(Throwable throwable) throws Exception {
        view.dismissProgress();
        Logger.e(className, throwable);
    }

    public CommunityInfo getNoteInfo() {
        return noteInfo;
    }

    /**
     * Must run after the view is attached. With no view the note is not stored, and every
     * note-based request stays a no-op.
     */
    public void bindNoteInfo(CommunityInfo noteInfo) {
        if(view == null) {
            return;
        }
        this.noteInfo = noteInfo;
        // The liked state comes from CommunityCache; the count falls back to 0 when the note has
        // no analysis yet.
        view.showThumbUp(CommunityCache.getInstance().isThumbUp(noteInfo.getId(), true), noteInfo.getNoteAnalysis() == null ? 0 : noteInfo.getNoteAnalysis().getThumbupCount(), true);
    }

    private void onThumbUpUsersLoaded(CommonListResponse<NoteThumbUpUser> response) throws Exception {
        if(view == null) {
            return;
        }
        view.showThumbUpUsers(response.getResultList(), noteInfo.getNoteAnalysis());
    }

    private void onThumbUpUsersError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }

    private void onCommentsLoaded(MultiPagerModel<NoteComment> response) throws Exception {
        if(view == null) {
            return;
        }
        // Example: the first page (commentPage 0) with isLast false is shown with append false,
        // hasNextPage becomes true and commentPage moves to 1. If a later page is the last, it is
        // appended and commentPage stays put.
        hasNextPage = !response.isLast();
        view.showComments(response.getContent(), commentPage != 0);
        commentPage += hasNextPage ? 1 : 0;
    }

    private void onCommentsError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }

    private void onNoteDetailLoaded(CommunityInfoDetail response) throws Exception {
        if(view == null) {
            return;
        }
        // Copying the server analysis and favId into noteInfo makes later changes in
        // onThumbUpChanged count from the server's number.
        noteInfo.setNoteAnalysis(response.getNoteAnalysis());
        noteInfo.setFavId(response.getFavId());
        view.showNoteDetail(response);
        view.showThumbUp(CommunityCache.getInstance().isThumbUp(noteInfo.getId(), true), response.getNoteAnalysis() == null ? 0 : response.getNoteAnalysis().getThumbupCount(), true);
        view.setFavorited(true);
    }

    private void onNoteDetailError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }

    private static void onRevokeNoteError(Throwable throwable) throws Exception {
    }

    private void onRevokeNoteResult(CommonListResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showRevoked();
        }
    }

    private void onCommentSent(String replyTo, NoteComment resp) throws Exception {
        if(view == null) {
            return;
        }
        if(resp.isSuccess()) {
            view.showCommentSent(resp, !TextUtils.isEmpty(replyTo), TextUtils.isEmpty(replyTo) ? null : replyTo);
        } else {
            view.showMessage(resp.getError());
        }
    }

    private void onCommentError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }

    public void favorite() {
        if(noteInfo == null) {
            return;
        }
        if(noteApi == null) {
            return;
        }
        // A second tap while the request chain is running is ignored.
        if(favoriting) {
            return;
        }

        favoriting = true;
        favNote(noteInfo.getId());
    }

    @SuppressLint("CheckResult")
    private void favNote(String noteId) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        // noteId is captured by both lambdas, so the delete fallback targets the same note either
        // way.
        addDisposable(noteApi.favNote(noteId).subscribe(response -> onFavNoteResult(noteId, response), throwable -> onFavNoteError(noteId, throwable)));
    }

    // if favouriting fails, the favourite is removed instead
    private void onFavNoteError(String noteId, Throwable throwable) throws Exception {
        // The progress from favNote is closed before deleteNote opens its own.
        view.dismissProgress();
        deleteNote(noteId);
    }

    private void onFavNoteResult(String noteId, CommonListResponse response) throws Exception {
        view.dismissProgress();
        if(response.isSuccess()) {
            if (view != null) {
                if (noteInfo != null) {
                    noteInfo.setFavId("xxx");
                }
                view.setFavorited(false);
            }
            favoriting = false;
        } else {
            // A rejected favorite also falls back to deleteNote, whose handlers clear favoriting
            // on this path.
            deleteNote(noteId);
        }
    }

    @SuppressLint("CheckResult")
    private void deleteNote(String noteId) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(noteApi.delNote(noteId).subscribe(response -> onDeleteNoteResult(response), throwable -> onDeleteNoteError(throwable)));
    }

    private void onDeleteNoteResult(CommonListResponse response) throws Exception {
        view.dismissProgress();
        if(response.isSuccess()) {
            if(noteInfo != null) {
                noteInfo.setFavId(null);
            }
            view.setFavorited(false);
        }
        // Cleared whatever the delete result, ending the chain started in favorite().
        favoriting = false;
    }
    private void onDeleteNoteError(Throwable throwable) throws Exception {
        view.dismissProgress();
        // Clearing here as well keeps a failed delete from blocking every later favorite() call.
        favoriting = false;
    }

    @Override
    public void refresh() {
        super.refresh();
        // Nulling the clients and the view turns the guarded load and action methods into no-ops
        // from here on.
        if(commentApi != null) {
            commentApi = null;
        }
        if(noteApi != null) {
            noteApi = null;
        }
        if(thumbUpApi != null) {
            thumbUpApi = null;
        }
        view = null;
        CommunityCache.getInstance().removeListener(this);
    }

    @SuppressLint("CheckResult")
    public void loadRandomCopies() {
        // Uses a freshly built client with a CommunityRandomCopies converter; onRandomCopiesLoaded
        // reads only the first entry's texts.
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.COMMUNITY_URL)
                .convertFactory(CommonListConverterFactory.create(CommunityRandomCopies.class))
                .build()
                .getApi()
                .getAll()
                .subscribe(this::onRandomCopiesLoaded, this::onRandomCopiesError));

    }

    @SuppressLint("CheckResult")
    public void forkUser(boolean follow) {
        if(noteApi == null) {
            return;
        }
        UserCommunityVO user = noteInfo.getUser();
        if(user == null) {
            return;
        }

        // Acting on yourself is refused locally by comparing the logged-in user id, turned into a
        // string, with the author id.
        if(TextUtils.equals(String.valueOf(UserPreference.getUserId()), user.getId())) {
            view.showToastResId(R.string.cannot_do_it_with_me);
            return;
        }

        // follow true calls forkUser and false calls unForkUser; the same flag is passed on, so
        // the view shows the requested state on success.
        Observable<HttpBaseResponse> observable = follow ? noteApi.forkUser(user.getId())
                : noteApi.unForkUser(noteInfo.getUser().getId());

        addDisposable(observable
                .subscribe(resp -> onForkUserResult(follow, resp), this::onForkUserError));
    }

    private void onForkUserError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }

    private void onForkUserResult(boolean follow, HttpBaseResponse resp) throws Exception {
        if(resp.isSuccess()) {
            view.showFollowState(follow);
        } else {
            view.showMessage(resp.getError());
        }
    }

    private void loadHeadVO() {
        // Header data is requested only for a logged-in user, and onHeadVOError ignores failures.
        if(!UserPreference.isLogin()) {
            return;
        }
        addDisposable(getDefaultApi()
                .getHeadVO()
                .subscribe(this::onHeadVOLoaded, NoteDetailPresenter::onHeadVOError));
    }

    private static void onHeadVOError(Throwable throwable) throws Exception {
    }

    private void onHeadVOLoaded(HeadVOResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showHeadVO(response);
        }
    }

    public void loadRelation() {
        if(view == null) {
            return;
        }
        if(noteInfo == null) {
            return;
        }
        if(noteInfo.getUser() == null || TextUtils.isEmpty(noteInfo.getUser().getId())) {
            return;
        }
        // Like revokeNote, this builds its own client instead of using a field.
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.COMMUNITY_URL)
                .build()
                .getApi()
                .getRelationWithOther(noteInfo.getUser().getId())
                .subscribe(this::onRelationLoaded, this::onRelationError));
    }

    private void onRandomCopiesLoaded(CommonListResponse<CommunityRandomCopies> response) throws Exception {
        if(response.isSuccess()) {
            List<CommunityRandomCopies> result = response.getResultList();
            // An empty or missing result shows nothing; only the first entry's text list goes to
            // pickRandomCopy.
            if(result != null && result.size() != 0) {
                view.showRandomCopy(pickRandomCopy(result.get(0).getTextList()));
            }
        }
    }

    private void onRelationError(Throwable throwable) throws Exception {
        Logger.e(className, "" + throwable.getMessage());
    }

    private void onRandomCopiesError(Throwable throwable) throws Exception {
        Logger.e(className, throwable.getMessage());
    }

    private void onRelationLoaded(UserRelation response) throws Exception {
        if (view == null) {
            return;
        }
        if (response.isSuccess()) {
            userRelation = response;
            // The follow state is stored in CommunityCache under the author id, when the note
            // still has one, before the view is updated.
            if(noteInfo != null && noteInfo.getUser() != null && !TextUtils.isEmpty(noteInfo.getUser().getId())) {
                CommunityCache.getInstance().setFollowState(noteInfo.getUser().getId(), userRelation.isFollow());
            }
            view.showFollowState(userRelation.isFollow());
        }
    }

    public boolean hasMoreComments() {
        return hasNextPage;
    }

    /**
     * Created on first use; loadHeadVO is its only caller.
     */
    private Api getDefaultApi() {
        if(defaultApi == null) {
            defaultApi = RetrofitWrapper.getDefaultApi();
        }
        return defaultApi;
    }

    private String pickRandomCopy(List<String> textList) {
        // A null or empty list yields the bundled demo_copies string.
        if(textList == null || textList.size() == 0) {
            return ValrovikApplication.getInstance().getResources().getString(R.string.demo_copies);
        }

        // Math.random returns values in [0,1), so the index falls between 0 and size - 1. Example:
        // 0.7 * 3 = 2.1 gives index 2 of three texts.
        int index = (int)(Math.random() * textList.size());
        return index == -1 || index >= textList.size() ? ValrovikApplication.getInstance().getResources().getString(R.string.demo_copies)
                : textList.get(index);
    }

    @Override
    public void onThumbUpChanged(String objectId, boolean up) {
        if (view == null) {
            return;
        }
        if (noteInfo == null) {
            return;
        }
        // Only notifications for the bound note are applied.
        if (TextUtils.equals(objectId, noteInfo.getId())) {
            NoteAnalysis analysis = noteInfo.getNoteAnalysis();
            if (analysis == null) {
                analysis = new NoteAnalysis();
                noteInfo.setNoteAnalysis(analysis);
            }
            // The local count moves by one and is clamped at zero. Example: a count of 0 with up
            // false gives -1, which is stored as 0.
            analysis.setThumbupCount(analysis.getThumbupCount() + (up ? 1 : -1));
            if (analysis.getThumbupCount() < 0) {
                analysis.setThumbupCount(0);
            }
            // Shown without animation, then the liker list is fetched again to match the new
            // count.
            view.showThumbUp(up, analysis.getThumbupCount(), false);
            loadThumbUpUsers();
        }
    }


}
