/*
 * Screen callbacks for the tag picker: tag lists, search progress and results, added tags and load
 * errors.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.CommunityTag;

public interface TagSelectView extends BaseView {

    void clearTagList();

    void showLoadError();

    void showNewTags(List<CommunityTag> tags);

    void showTagAdded(CommunityTag tag);

    void showSearchStart();

    void showSearchResult(List<CommunityTag> resultList);

    void showNoResult(String tag);
}
