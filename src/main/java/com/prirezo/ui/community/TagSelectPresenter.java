/*
 * Tracks tag choices for a community tag picker. addTags seeds both the known set and the selected
 * set, selectTag adds or drops selections, and markNewTags flags known tags that are absent from
 * the given lists. validateTagInput checks later inputs against the first one recorded for each
 * tag. searchTags and addTag send requests to the community URL and report results to
 * TagSelectView.
 */
package com.prirezo.ui.community;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CommunityTag;

public class TagSelectPresenter extends BasePresenter<TagSelectView> {
    /**
     * Known and selected tags, keyed by tag id. Both maps are created in addTags, so selectTag
     * needs addTags to have run first.
     */
    private Map<String, CommunityTag> allTags;
    private Map<String, CommunityTag> selectedTags;
    /**
     * The first input recorded for each tag id by validateTagInput.
     */
    private Map<String, String> tagInputs;
    public Map<String, CommunityTag> getSelectedTags() {
        return selectedTags;
    }
    /**
     * Both maps are created even when tags is null, so a null call still prepares the presenter.
     */
    public void addTags(Map<String, CommunityTag> tags) {
        if (allTags == null) {
            allTags = new HashMap<>();
        }
        if (selectedTags == null) {
            selectedTags = new HashMap<>();
        }
        if(tags == null) {
            return;
        }
        allTags.putAll(tags);
        // The same tag objects sit in both maps.
        selectedTags.putAll(tags);
    }

    public void markNewTags(List<CommunityTag> tagList, List<CommunityTag> userTags, List<CommunityTag> publicTags) {
        List<CommunityTag> markData = new ArrayList<>();
        if(allTags == null) {
            return;
        }

        // tags that remain after removing the listed ones are marked as new
        Map<String, CommunityTag> newTags = new HashMap<>(allTags);
        if (tagList != null) {
            markData.addAll(tagList);
        }
        if(userTags != null) {
            markData.addAll(userTags);
        }
        if(publicTags != null) {
            markData.addAll(publicTags);
        }

        // Example: allTags holds a, b and c, and the lists name a and c, so only b is left, marked
        // new and shown.
        for(CommunityTag tag : markData) {
            newTags.remove(tag.getId());
        }

        markData.clear();

        // With no view attached, nothing is flagged.
        if(view == null) {
            return;
        }

        if (newTags.size() != 0) {
            for (String key : newTags.keySet()) {
                // setNew changes the tag objects shared with allTags.
                newTags.get(key).setNew(true);
            }
            view.showNewTags(new ArrayList<>(newTags.values()));
        }
    }

    public boolean selectTag(boolean selected, CommunityTag tag) {
        // Returns false only when selecting a tag id that is already selected, after a hint dialog
        // if a view is attached; deselecting always returns true.
        boolean ret = true;
        if (selected) {
            if (!selectedTags.containsKey(tag.getId())) {
                selectedTags.put(tag.getId(), tag);
            } else {
                if (view != null) {
                    view.showMessageDialog(ValrovikApplication.getInstance().getString(R.string.hint), ValrovikApplication.getInstance().getString(R.string.exist_label));
                }
                ret = false;
            }
        } else {
            if (selectedTags.containsKey(tag.getId())) {
                selectedTags.remove(tag.getId());
            }
        }
        return ret;
    }

    public boolean validateTagInput(CommunityTag tag, String input) {
        if (tagInputs == null) {
            tagInputs = new HashMap<>();
        }
        if (tag == null || allTags == null) {
            return false;
        }
        // The first call for a tag stores the input and passes if the tag is known. Later calls
        // pass only with that same input and a known tag. Example: inputs "x" then "y" for one
        // known tag give true, then false.
        if (tagInputs.containsKey(tag.getId())) {
            if (TextUtils.equals(input, tagInputs.get(tag.getId())) && allTags.containsKey(tag.getId())) {
                return true;
            } else {
                return false;
            }
        } else {
            tagInputs.put(tag.getId(), input);
            return allTags.containsKey(tag.getId());
        }
    }

    @SuppressLint("CheckResult")
    public void searchTags(String tag) {
        if (view != null) {
            view.showSearchStart();
        }
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.COMMUNITY_URL)
                .convertFactory(CommonListConverterFactory.create(CommunityTag.class))
                .build()
                .getApi()
                .searchTags(tag)
                .subscribe(resp -> onSearchTagsResult(tag, resp), t -> onSearchTagsError(t)));
    }

    private void onSearchTagsResult(String tag, CommonListResponse<CommunityTag> resp) throws Exception {
        // Non-success responses and failures make no view call.
        if(resp.isSuccess()) {
            if(view == null) {
                return;
            }
            if (resp.getResultList() == null || resp.getResultList().size() == 0) {
                view.showNoResult(tag);
            } else {
                view.showSearchResult(resp.getResultList());
            }
        }

    }

    private static void onSearchTagsError(Throwable t) throws Exception {
    }

    @SuppressLint("CheckResult")
    public void addTag(String tag) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.COMMUNITY_URL)
                .build()
                .getApi()
                .addTag(tag)
                .subscribe(this::onAddTagResult, this::onAddTagError));
    }

    /**
     * A non-success result shows the load error, the same as a request failure.
     */
    private void onAddTagResult(CommunityTag result) throws Exception {
        if(result.isSuccess()) {
            if(view != null) {
                view.showTagAdded(result);
            }
        } else {
            view.showLoadError();
        }
    }

    private void onAddTagError(Throwable t) throws Exception {
        view.showLoadError();
    }
}
