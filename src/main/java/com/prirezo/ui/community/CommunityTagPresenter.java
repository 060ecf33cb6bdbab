/*
 * Keeps the tags picked for a post in a map keyed by tag id, caps it at six in toggleTag, and
 * pushes its values to the view on demand; addTags must seed the map before toggleTag runs. addTag
 * asks the community server to create a tag and reports the outcome through the view.
 */
package com.prirezo.ui.community;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.service.Api;

public class CommunityTagPresenter extends BasePresenter<TagView> {

    /**
     * Picked tags keyed by tag id; null until addTags, and containsTag and publishTags treat null
     * as empty.
     */
    private Map<String, CommunityTag> tags;

    private void onTagAdded(CommunityTag addTag) throws Exception {
        if (addTag.isSuccess()) {
            if (view != null) {
                view.showTagAdded(addTag);
            }
        } else {
            view.showBottomToast(addTag.getError());
        }
    }

    private void onTagAddError(Throwable throwable) throws Exception {
        view.showBottomToast(throwable.getMessage());
    }

    public void addTag(String tagName) {
        RetrofitWrapper wrapper = new RetrofitWrapper.Builder()
                .baseUrl(Constants.COMMUNITY_URL)
                .build();
        Api api = wrapper.getApi();
        addDisposable(api.addTag(tagName)
                .subscribe(this::onTagAdded, this::onTagAddError));
    }

    public Map<String, CommunityTag> getTags() {
        return tags;
    }

    /**
     * Merges into the current map, creating it first even when tags is null; an incoming id
     * replaces the existing entry for that id.
     */
    public void addTags(Map<String, CommunityTag> tags) {
        if (this.tags == null) {
            this.tags = new HashMap<>();
        }
        if (tags == null) {
            return ;
        }
        this.tags.putAll(tags);
    }

    /**
     * Does nothing with no map, no view or no tags; otherwise the view gets a new list of the
     * values in whatever order the HashMap iterates.
     */
    public void publishTags() {
        if (tags == null) {
            return ;
        }
        if (view == null) {
            return ;
        }
        if (tags.size() == 0) {
            return ;
        }
        view.showTagList(new ArrayList<>(tags.values()));
    }

    /**
     * Returns whether the map changed, and only then calls notifyTagsChanged. Example: with six
     * tags, checking a seventh shows the limit dialog and returns false; unchecking an absent tag
     * returns false with no dialog.
     */
    public boolean toggleTag(boolean check, CommunityTag tag) {
        boolean changed = false;
        if (check) {
            // The cap is tested before the duplicate check, so at six tags even an already chosen
            // tag gets the limit dialog.
            if (tags.size() >= 6) {
                if (view != null) {
                    view.showMessageDialog(ValrovikApplication.getInstance().getString(R.string.hint), ValrovikApplication.getInstance().getString(R.string.more_than_6_subscription_select));
                }
                return false;
            }
            if (tags.containsKey(tag.getId())) {
                if (view != null) {
                    view.showMessageDialog(ValrovikApplication.getInstance().getString(R.string.hint), ValrovikApplication.getInstance().getString(R.string.exist_label));
                }
            } else {
                tags.put(tag.getId(), tag);

                changed = true;
            }
        } else {
            if (tags.containsKey(tag.getId())) {
                tags.remove(tag.getId());

                changed = true;
            }
        }
        if (changed) {
            view.notifyTagsChanged();
        }

        return changed;
    }

    boolean containsTag(String id) {
        if (tags != null) {
            return tags.containsKey(id);
        }
        return false;
    }
}
