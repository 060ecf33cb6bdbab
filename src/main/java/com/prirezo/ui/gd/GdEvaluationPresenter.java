/*
 * Loads a user's group evaluations page by page, plus the user's group and leader info, through an
 * Api built by RetrofitWrapper, and passes the results to GdEvaluationView. The page counter is
 * shared between loadEvaluations and its two callbacks: the request uses the current page, and
 * each callback either reports the page or steps the counter back. loadUserInfo sends two
 * independent requests, and a successful user-info reply fills the head and member lists that
 * getEvaluations returns, so setUserId must come before either load.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BasePresenter;

import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.AsGroupEvaluation;
import valrovik.com.provider.model.GDUserInfo;
import valrovik.com.provider.model.LeaderUnHandleGd;
import valrovik.com.provider.service.Api;

public class GdEvaluationPresenter extends BasePresenter<GdEvaluationView> {
    private List<AsGroupEvaluation> memberEvaluations;
    private List<AsGroupEvaluation> headEvaluations;

    private String userId;
    private int page;
    private final Api api;

    GdEvaluationPresenter() {
         api = new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).build().getApi();
    }

    /**
     * Returns the member list only for filterType 1 and the head list for any other value; both
     * are null until a user-info reply succeeds.
     */
    public List<AsGroupEvaluation> getEvaluations(int filterType) {
        return 1 == filterType ? memberEvaluations : headEvaluations;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void loadEvaluations(boolean isHead, boolean isForce) {
        // Forced loads restart at page 0, otherwise the page increments. A failed load-more rolls
        // the page back.
        page = isForce ? 0 : page + 1;
        addDisposable(api.queryEvaluations(userId, 16, page, isHead ? 1000 : 2000)
        .subscribe(this::onEvaluationsLoaded, this::onEvaluationsError));
    }

    /**
     * A successful page reaches the view with isLoadMore true for any page above 0; an
     * unsuccessful reply at page 0 changes nothing.
     */
    private void onEvaluationsLoaded(MultiPagerModel multiPagerModel) throws Exception {
        if (multiPagerModel.isSuccess()) {
            view.showEvaluations(multiPagerModel.getContent(), page != 0);
        } else if (page > 0) {
            page--;
        }
    }

    private void onEvaluationsError(Throwable throwable) throws Exception {
        // Example: a load-more fails while page is 2, page drops to 1, and the next load-more asks
        // for page 2 again.
        if (page > 0) {
            page--;
        }
        view.showLoadError();
    }

    public void loadUserInfo() {
        addDisposable(api.getGDUserInfo(userId, true, true, true)
                .subscribe(this::onUserInfoLoaded, GdEvaluationPresenter::onUserInfoError));
        addDisposable(api.leaderUnHandleGds(userId)
                .subscribe(this::onLeaderLoaded, GdEvaluationPresenter::onLeaderError));
    }

    private void onUserInfoLoaded(GDUserInfo info) throws Exception {
        if (info.isSuccess()) {
            headEvaluations = info.getAsGroupHeadEvaluation();
            memberEvaluations = info.getAsGroupMemberEvaluation();
            view.showUserInfo(info);
        }
    }

    private static void onUserInfoError(Throwable throwable) throws Exception { }

    private void onLeaderLoaded(LeaderUnHandleGd leaderUnHandleGd) throws Exception {
        if (leaderUnHandleGd.isSuccess()) {
            view.showLeaderUnHandled(leaderUnHandleGd);
        }
    }

    private static void onLeaderError(Throwable throwable) throws Exception { }
}
