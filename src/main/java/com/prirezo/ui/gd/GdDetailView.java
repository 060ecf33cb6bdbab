/*
 * Screen contract for the group-delivery detail page, which receives user info, pending items and
 * evaluation pages.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.GDUserInfo;
import valrovik.com.provider.model.GdEvaluation;
import valrovik.com.provider.model.LeaderUnHandleGd;

public interface GdDetailView extends BaseView {
    void showUserInfo(GDUserInfo userInfo);

    /**
     * loadMore is true when the page shown is not the first.
     */
    void showEvaluations(List<GdEvaluation> evaluationList, boolean loadMore);

    void showUnHandled(LeaderUnHandleGd unHandleGd);

    void showEvaluationError();
}
