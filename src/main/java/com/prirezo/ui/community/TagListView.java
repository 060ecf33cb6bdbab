/*
 * Screen contract for the tag subscription page: refreshing, loading and empty states, a no-match
 * message with the keyword, tag groups keyed by name, and clearing or showing search results.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.base.BaseView;

import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.CommunityTag;

public interface TagListView extends BaseView {

    void setRefreshing(boolean topResumeOrEdit);

    void showLoading();

    void showEmptyView();

    void showEmptySearch(String keyword);

    void renderTagGroups(Map<String, List<CommunityTag>> tagGroups);

    void clearSearchResults();

    void showSearchResults(List<CommunityTag> resultList);
}
