/*
 * Callbacks through which GdEvaluationPresenter hands evaluation pages, user info, leader data and
 * load failures to the screen.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.GDUserInfo;
import valrovik.com.provider.model.GdEvaluation;
import valrovik.com.provider.model.LeaderUnHandleGd;

public interface GdEvaluationView extends BaseView {
    void showEvaluations(List<GdEvaluation> content, boolean isLoadMore);

    void showUserInfo(GDUserInfo info);

    void showLoadError();

    void showLeaderUnHandled(LeaderUnHandleGd leaderUnHandleGd);
}
