/*
 * Loads a user's group-delivery details, pending items and paged evaluations for one sid. Each
 * request goes through the Api built in the constructor, and the results are pushed to the view.
 * Evaluation paging keeps a page index and a reset generation, so stale replies are dropped and
 * failed pages are retried. setSid must run before any load.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BasePresenter;

import java.util.List;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.AsGroupEvaluation;
import valrovik.com.provider.model.GDUserInfo;
import valrovik.com.provider.model.LeaderUnHandleGd;
import valrovik.com.provider.service.Api;

public class GdDetailPresenter extends BasePresenter<GdDetailView> {
    private Api api;
    private String sid;
    private int pageIndex;
    /**
     * Raised on each reset so that replies to earlier requests can be recognised and ignored.
     */
    private int resetGeneration;
    private List<AsGroupEvaluation> headEvaluations;

    public List<AsGroupEvaluation> getEvaluations(int gdRole) {
        // Role 1 selects the member evaluations and any other value selects the head evaluations.
        // Both stay null until a successful handleUserInfo.
        return (1 == gdRole) ? memberEvaluations : headEvaluations;
    }

    private List<AsGroupEvaluation> memberEvaluations;

    GdDetailPresenter() {
        api = (new RetrofitWrapper.Builder()).baseUrl(Constants.GD_URL).build().getApi();
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * The page index is moved before the request. A failed load-more moves it back, so the next
     * call asks for the same page again.
     */
    public void loadEvaluations(boolean includeReplies, boolean reset) {
        if (reset) {
            pageIndex = 0;
        } else {
            ++pageIndex;
        }

        // Example: a load-more is pending with generation 1 when a reset raises it to 2. The
        // generation 1 reply then fails the check and is dropped, leaving pageIndex at 0.
        final int generation = reset ? ++resetGeneration : resetGeneration;
        addDisposable(api.queryEvaluations(this.sid, 16, pageIndex, includeReplies ? 1000 : 2000)
                .subscribe(pagerModel -> {
                    if (generation != resetGeneration) {
                        return;
                    }
                    if (!pagerModel.isSuccess() && !reset) {
                        --pageIndex;
                    }
                    handleEvaluations(pagerModel);
                }, error -> {
                    if (generation != resetGeneration) {
                        return;
                    }
                    if (!reset) {
                        --pageIndex;
                    }
                    handleEvaluationError(error);
                }));
    }

    private void handleEvaluations(MultiPagerModel pagerModel) throws Exception {
        if (pagerModel.isSuccess()) {
            // A non-zero page marks the result as loaded more, so page 0, as after a reset, is
            // shown as a fresh list.
            view.showEvaluations(pagerModel.getContent(), pageIndex != 0);
        }
    }

    private void handleEvaluationError(Throwable error) throws Exception {
        view.showEvaluationError();
    }

    /**
     * The two requests are independent and their errors are swallowed, so a failure simply shows
     * nothing.
     */
    public void loadUserInfo() {
        addDisposable(api.getGDUserInfo(this.sid, true, true, true)
                .subscribe(this::handleUserInfo,
                        (throwable) -> {

                        }));

        addDisposable(api.leaderUnHandleGds(this.sid)
                .subscribe(this::handleUnHandled,
                        (throwable) -> {

                        }));
    }

    private void handleUserInfo(GDUserInfo userInfo) throws Exception {
        if (userInfo.isSuccess()) {
            // These are stored before the view is told, so getEvaluations already sees them while
            // the view handles the update.
            this.headEvaluations = userInfo.getAsGroupHeadEvaluation();
            this.memberEvaluations = userInfo.getAsGroupMemberEvaluation();
            view.showUserInfo(userInfo);
        }
    }

    private void handleUnHandled(LeaderUnHandleGd unHandleGd) throws Exception {
        if (unHandleGd.isSuccess()) {
            view.showUnHandled(unHandleGd);
        }
    }
}
