package com.prirezo.ui.community;

import java.util.List;

import valrovik.com.provider.http.response.CommunityTag;

/**
 * The tag screen's view as CommunityLabelsActivity names it. It is a TagSelectView, so the
 * presenter (a TagSelectPresenter) reaches it through the TagSelectView callbacks, each of which
 * is passed on to the matching callback here.
 */
public interface AddTagView extends TagSelectView {

    void onSearchEmpty(String text);

    void onTagAdded(CommunityTag tag);

    void onTagError();

    void showSearching();

    void hideSearching();

    @Override
    void showNewTags(List<CommunityTag> newTags);

    @Override
    void showSearchResult(List<CommunityTag> result);

    @Override
    default void showNoResult(String tag) {
        onSearchEmpty(tag);
    }

    @Override
    default void showTagAdded(CommunityTag tag) {
        onTagAdded(tag);
    }

    @Override
    default void showLoadError() {
        onTagError();
    }

    @Override
    default void showSearchStart() {
        showSearching();
    }

    @Override
    default void clearTagList() {
        hideSearching();
    }
}
