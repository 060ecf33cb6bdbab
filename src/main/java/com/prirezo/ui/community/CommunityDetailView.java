/*
 * Screen contract for a community detail page: the presenter pushes the detail, an empty state,
 * follow state, a category and post lists, toggles loading, and reads back a key, getUserId_2 and
 * canLoadMore.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.CommunityInfoDetail;

public interface CommunityDetailView extends BaseView {

    void showDetail(CommunityInfoDetail response);

    void showEmptyState();

    void setFollowState(boolean follow);

    String getKey();

    String getUserId_2();

    void showCategory(String category);

    void showList(List<? extends CommunityInfo> list, boolean clear);

    boolean canLoadMore();

    void showLoading();

    void hideLoading();
}
