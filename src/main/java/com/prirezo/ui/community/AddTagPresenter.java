package com.prirezo.ui.community;

import java.util.Map;

import valrovik.com.provider.http.response.CommunityTag;

/**
 * TagSelectPresenter under the names CommunityLabelsActivity calls. The tags handed in are the
 * tag-id to CommunityTag map that the publish screen keeps.
 */
public class AddTagPresenter extends TagSelectPresenter {

    @SuppressWarnings("unchecked")
    public void initAddedTags(Map<?, ?> tags) {
        addTags((Map<String, CommunityTag>) tags);
    }

    public boolean toggleTag(boolean selected, CommunityTag tag) {
        return selectTag(selected, tag);
    }

    public boolean checkTagReason(CommunityTag tag, String input) {
        return validateTagInput(tag, input);
    }

    public Map<String, CommunityTag> getAddedTags() {
        return getSelectedTags();
    }
}
