/*
 * Screen contract CommunityTagPresenter drives: tag-set changes, the chosen tag list, and a newly
 * created tag.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.CommunityTag;

public interface TagView extends BaseView {

    void notifyTagsChanged();

    void showTagList(List<CommunityTag> tagList);

    void showTagAdded(CommunityTag addTag);
}
